/*
 * Rotates a bitmap by a fixed number of degrees into a new, filtered bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class RotateTransformation implements BitmapTransformation {
    public final float degrees;

    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap sizes the result to the rotated bounds, so a 100x50 bitmap turned 90
        // degrees comes back as 50x100.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
