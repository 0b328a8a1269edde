/*
 * builderFor reads one corner size from a style through a TypedArray and wraps it, and build
 * returns that same instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

// A shape appearance read from a style (with an optional overlay): its corner size.
public final class ShapeStyles {
    public final CornerValue cornerSize;

    public ShapeStyles(CornerValue cornerSize) {
        this.cornerSize = cornerSize;
    }

    public static ShapeStyles builderFor(Context context, int styleResId, int overlayResId, CornerValue defaultSize) {
        // With an overlay, the style becomes the theme of a wrapper context, and the attributes
        // are read from the overlay instead.
        if (overlayResId != 0) {
            context = new ContextThemeWrapper(context, styleResId);
            styleResId = overlayResId;
        }
        TypedArray array = context.obtainStyledAttributes(styleResId, Styleables.SHAPE_APPEARANCE);
        CornerValue size = CornerSizes.fromTypedArray(array, 0, defaultSize);
        // The TypedArray is recycled only after the size has been read from it.
        array.recycle();
        return new ShapeStyles(size);
    }

    public ShapeStyles build() {
        return this;
    }
}
