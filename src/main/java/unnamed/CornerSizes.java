/*
 * Reads a corner size from a styled attribute. A dimension becomes a fixed pixel value, a fraction
 * becomes a relative CornerValue, and an absent or other value yields the default.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.TypedValue;

public final class CornerSizes {
    public static CornerValue fromTypedArray(TypedArray array, int index, CornerValue defaultValue) {
        TypedValue value = array.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            // The dimension is converted with the display metrics and rounded to whole pixels.
            return new FixedCornerValue(TypedValue.complexToDimensionPixelSize(value.data, array.getResources().getDisplayMetrics()));
        }
        if (value.type == TypedValue.TYPE_FRACTION) {
            // Base and parent base are both 1, so a 50% fraction yields 0.5, which is later scaled
            // by the shorter side.
            return new CornerValue(value.getFraction(1.0f, 1.0f), true);
        }
        return defaultValue;
    }
}
