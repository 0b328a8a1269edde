/*
 * Wraps an in-memory Bitmap as a fetch request whose body is made by JPEG-compressing that bitmap
 * at the quality held in its options. The file and dispatch settings pass to the FetchRequest
 * base.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class BitmapJpegRequest extends FetchRequest {
    public final Bitmap bitmap;
    public final ImageOptions options;

    public BitmapJpegRequest(File file, Bitmap bitmap, ImageOptions options, int responseType, int fetchDispatcher) {
        super(responseType, fetchDispatcher, file);
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public final Object encodeJpeg(ContentResolver contentResolver, RequestContext requestContext) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses the whole bitmap in memory on each call and returns the stream holding the
        // encoded bytes. The content resolver and request context go unused.
        this.bitmap.compress(Bitmap.CompressFormat.JPEG, this.options.quality, byteArrayOutputStream);
        return byteArrayOutputStream;
    }
}
