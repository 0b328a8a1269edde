package unnamed;

import android.net.Uri;

import java.io.File;

// Resolves a font request to a font file: result 0 when the file is there, 1 (not found) otherwise.
public final class FontRequestHelper {
    public final Uri uri;

    public FontRequestHelper(Uri uri) {
        this.uri = uri;
    }

    public FontInfo fetchFont() {
        // A directory at the path also gives 1, because isFile is false for it.
        return new FontInfo(uri, new File(uri.getPath()).isFile() ? 0 : 1);
    }
}
