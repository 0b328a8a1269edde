/*
 * Maps one bitmap to a transformed bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    Bitmap transform(Bitmap bitmap);
}
