/*
 * Thumbnail source that passes its executor, buffer factory and content resolver unchanged to
 * ContentThumbnailSource.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

public final class ExifThumbnailSource extends ContentThumbnailSource {
    public ExifThumbnailSource(Executor executor, BufferFactory bufferFactory, ContentResolver contentResolver) {
        super(executor, bufferFactory, contentResolver);
    }
}
