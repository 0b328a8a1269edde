/*
 * Holds an executor, a buffer factory and a content resolver; acquireContentProviderClient queries
 * the whole URI through that resolver and returns its cursor.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;

public class ContentThumbnailSource implements ThumbnailSource {
    public static final String[] DEFAULT = {"_id", "_data"};
    public final Executor executor;
    public final BufferFactory bufferFactory;
    public final ContentResolver contentResolver;

    public ContentThumbnailSource(Executor executor, BufferFactory bufferFactory, ContentResolver contentResolver) {
        this.executor = executor;
        this.bufferFactory = bufferFactory;
        this.contentResolver = contentResolver;
    }

    @Override
    public Cursor acquireContentProviderClient(Uri uri) {
        // With no projection, selection or sort order, the query asks for every column of every
        // row; the result may be null, and the caller owns and must close the cursor.
        return contentResolver.query(uri, null, null, null, null);
    }
}
