// Stands in for expo-image-manipulator's ImageRef: a shared reference to a rendered image.
package expo.modules.imagemanipulator;

import android.graphics.Bitmap;

public final class ImageRef {
    public final Object ref;

    public ImageRef(Bitmap bitmap) {
        ref = bitmap;
    }
}
