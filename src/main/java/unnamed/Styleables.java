/*
 * Constants for two of the app's styleable attribute arrays: calendar item and shape appearance.
 */
package unnamed;

import com.pattukoorai.app.R;

public final class Styleables {
    public static final int[] CALENDAR_ITEM = R.styleable.MaterialCalendarItem;
    public static final int[] SHAPE_APPEARANCE = R.styleable.ShapeAppearance;
}
