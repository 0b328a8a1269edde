/*
 * Wraps a platform LocaleList so it can be built from comma-separated language tags and compared
 * by its contents. A shared EMPTY instance holds a list with no locales.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
   public static final LocaleListCompat EMPTY;
   public final LocaleListWrapper wrapper;

   static {
      Locale[] locales = new Locale[0];
      LocaleList list = new LocaleList(locales);
      EMPTY = new LocaleListCompat(new LocaleListWrapper(list));
   }

   public LocaleListCompat(LocaleListWrapper wrapper) {
      this.wrapper = wrapper;
   }

   /**
    * Null or empty input returns EMPTY. Otherwise each comma-separated piece becomes one Locale in
    * order, so "en-US,fr" gives two locales, and the -1 limit keeps trailing empty pieces, so
    * "en," yields two entries.
    */
   public static LocaleListCompat forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         String[] parts = tags.split(",", -1);
         int length = parts.length;
         Locale[] locales = new Locale[length];
         for (int i = 0; i < length; i++) {
            String tag = parts[i];
            locales[i] = Locale.forLanguageTag(tag);
         }
         LocaleList list = new LocaleList(locales);
         return new LocaleListCompat(new LocaleListWrapper(list));
      }
      return EMPTY;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof LocaleListCompat && this.wrapper.equals(((LocaleListCompat)other).wrapper);
   }

   /**
    * hashCode and toString read the wrapped LocaleList directly, while equals defers to the
    * wrapper's own equals.
    */
   @Override
   public final int hashCode() {
      return this.wrapper.localeList.hashCode();
   }

   @Override
   public final String toString() {
      return this.wrapper.localeList.toString();
   }
}
