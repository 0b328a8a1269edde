/*
 * Gets a cursor for a content URI through one method.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailSource {
    Cursor acquireContentProviderClient(Uri uri);
}
