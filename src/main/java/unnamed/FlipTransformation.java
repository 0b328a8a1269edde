/*
 * Mirrors a bitmap. A HORIZONTAL flip type negates the x scale; any other value, null included,
 * negates y. The result is a new filtered bitmap over the full source area.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import expo.modules.imagemanipulator.FlipType;

public final class FlipTransformation implements BitmapTransformation {
    public final FlipType flipType;

    public FlipTransformation(FlipType flipType) {
        this.flipType = flipType;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        boolean horizontal = flipType == FlipType.HORIZONTAL;
        matrix.postScale(horizontal ? -1 : 1, horizontal ? 1 : -1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
