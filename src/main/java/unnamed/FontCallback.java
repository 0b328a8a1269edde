/*
 * Single-method callback that is handed a Typeface through onTypefaceLoaded.
 */
package unnamed;

public interface FontCallback {
    void onTypefaceLoaded(android.graphics.Typeface typeface);
}
