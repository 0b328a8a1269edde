/*
 * Static one-line wrappers over Android font and notification APIs. They build a Font builder from
 * a ByteBuffer, wrap a font in a FontFamily builder, start a Typeface.CustomFallbackBuilder from a
 * family, add fallback families and set the system fallback name. One wrapper clears a
 * NotificationManager's notification delegate, and two methods have empty bodies.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

import java.nio.ByteBuffer;

public abstract class FontBuilders {
    public static void ensureLoaded() {
    }

    public static Font.Builder newFontBuilder(ByteBuffer data) {
        return new Font.Builder(data);
    }

    public static FontFamily.Builder newFamilyBuilderFromFont(Font font) {
        // Behaves the same as newFamilyBuilder: the font becomes the family builder's first
        // member.
        return new FontFamily.Builder(font);
    }

    public static FontFamily.Builder newFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static Typeface.CustomFallbackBuilder createFallbackBuilderFrom(
            FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static Typeface.CustomFallbackBuilder newFallbackBuilder(
            FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static Typeface.CustomFallbackBuilder useSansSerifFallback(
            Typeface.CustomFallbackBuilder fallback) {
        // Returns the builder from setSystemFallback, so calls can be chained, with the generic
        // sans-serif family as the final fallback.
        return fallback.setSystemFallback("sans-serif");
    }

    public static void ensureInitialized() {
    }

    public static void disableNotificationDelegate(NotificationManager manager) {
        // Passing null clears any notification delegate previously set for this app.
        manager.setNotificationDelegate(null);
    }

    public static void addFallbackFamily(Typeface.CustomFallbackBuilder fallback,
                                         FontFamily family) {
        // Fallback families are tried in the order they are added to the builder.
        fallback.addCustomFallback(family);
    }

    public static void setSystemFallbackName(Typeface.CustomFallbackBuilder fallback,
                                             String name) {
        // Unlike useSansSerifFallback, this drops the builder returned by setSystemFallback, so it
        // suits a builder that the caller already holds.
        fallback.setSystemFallback(name);
    }
}
