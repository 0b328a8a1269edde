/*
 * Media helpers. DEVICE_INFO joins device, model, manufacturer and SDK level once, at class load.
 * normalizeName lowercases a language tag, turns underscores into hyphens, and swaps a
 * three-letter primary code for its two-letter form when one exists. For example, "ENG_us" becomes
 * "en-us"; null, empty and "und" come back without that swap.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public final class MediaUtil {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static String normalizeName(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-').toLowerCase(Locale.ROOT);
        if (tag.isEmpty() || tag.equals("und")) {
            return tag;
        }
        String[] parts = tag.split("-", 2);
        String main = parts[0];
        if (main.length() == 3) {
            for (String code : Locale.getISOLanguages()) {
                if (new Locale(code).getISO3Language().equals(main)) {
                    main = code;
                    break;
                }
            }
        }
        return parts.length > 1 ? main + "-" + parts[1] : main;
    }
}
