package unnamed;

import android.graphics.RectF;

public class CornerValue {
    public final float value;
    // A relative value is a fraction of the shorter side of the bounds.
    public final boolean relative;

    public CornerValue(float value, boolean relative) {
        this.value = value;
        this.relative = relative;
    }

    public final float getCornerSize(RectF bounds) {
        // For example, 0.5 on a 200x80 box gives 40; an absolute value ignores the bounds.
        return relative ? value * Math.min(bounds.width(), bounds.height()) : value;
    }
}
