/*
 * Bitmap transformation that scales a bitmap, with filtering, to the sizes given in its
 * ResizeOptions.
 */
package unnamed;

import android.graphics.Bitmap;

import expo.modules.imagemanipulator.ResizeOptions;

public final class ResizeTransformation implements BitmapTransformation {
    public final ResizeOptions options;

    public ResizeTransformation(ResizeOptions options) {
        this.options = options;
    }

    // A missing side follows the source's aspect ratio.
    @Override
    public Bitmap transform(Bitmap bitmap) {
        // Example for a 400x200 source, whose ratio is 2: height 100 alone gives 200x100, width
        // 100 alone gives 100x50, and neither gives 400x200. The int casts truncate.
        double ratio = (double) bitmap.getWidth() / bitmap.getHeight();
        double width = options.width != null ? options.width : options.height != null ? options.height * ratio : bitmap.getWidth();
        double height = options.height != null ? options.height : width / ratio;
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
    }
}
