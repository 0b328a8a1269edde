/*
 * createFromFontInfo styles the typeface loaded from the first font's file path and returns null
 * for an empty font array. The load callbacks store the repository or the failure, and neither
 * clears the other.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

// TypefaceCompat's implementation and EmojiCompat's metadata-load callback in one class.
public class CompatBase {
    public ContainerSource metadataRepo;
    public Throwable failure;

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return fonts.length == 0 ? null : Typeface.create(Typeface.createFromFile(fonts[0].uri.getPath()), style);
    }

    public void onLoaded(ContainerSource repo) {
        metadataRepo = repo;
    }

    public void onFailed(Throwable throwable) {
        failure = throwable;
    }
}
