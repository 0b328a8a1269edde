/*
 * Holds a context, a FontRequestHelper and a load callback. fetchFont hands straight to the
 * helper, and cleanUp drops the callback under the lock object.
 */
package unnamed;

import android.content.Context;

// EmojiCompat's font-request metadata loader.
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequestHelper fontHelper;
    /**
     * Not final so that cleanUp can clear it; cleanUp writes it inside synchronized (lock).
     */
    public CompatBase loadCallback;

    public FontMetadataLoader(Context context, FontRequestHelper fontHelper, CompatBase loadCallback) {
        this.context = context;
        this.fontHelper = fontHelper;
        this.loadCallback = loadCallback;
    }

    public FontInfo fetchFont() {
        return fontHelper.fetchFont();
    }

    public void cleanUp() {
        synchronized (lock) {
            loadCallback = null;
        }
    }
}
