/*
 * Exposes the app's ShapeStateItem styleable attribute array as a constant.
 */
package unnamed;

import com.pattukoorai.app.R;

public final class StyleableArrays {
    public static final int[] shapeStateItem = R.styleable.ShapeStateItem;
}
