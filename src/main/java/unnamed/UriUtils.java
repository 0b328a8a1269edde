/*
 * Normalises file URIs to the triple-slash form and recognises content URIs by their scheme.
 */
package unnamed;

import android.net.Uri;

public final class UriUtils {
    // "file:/x" and "file://x" become "file:///x".
    public static String normalizeUri(String uri) {
        return uri.startsWith("file:///") ? uri : uri.replaceFirst("^file:/+", "file:///");
    }

    public static boolean isContentUri(Uri uri) {
        // Putting the constant first makes a null scheme give false.
        return "content".equals(uri.getScheme());
    }
}
