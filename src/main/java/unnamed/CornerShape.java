/*
 * Maps logical start and end radii to physical corners for a layout direction and caps each radius
 * at half the shorter side. The result is a CornerRadii whose corners have equal x and y.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class CornerShape {
    // Radii in dp by logical corner; start and end swap sides in right-to-left layouts.
    public final float topStart;
    public final float topEnd;
    public final float bottomStart;
    public final float bottomEnd;

    public CornerShape(float topStart, float topEnd, float bottomStart, float bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    // No radius exceeds half the box's shorter side.
    public final CornerRadii resolveCorners(int layoutDirection, Context context, float width, float height) {
        // Any value other than RTL is treated as left-to-right.
        boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        // Example: width 100 and height 40 give a cap of 20, so a radius of 30 becomes 20 while a
        // radius of 12 stays 12.
        float max = Math.min(width, height) / 2;
        // In RTL the ends swap, so topEnd becomes the top-left radius and topStart the top-right.
        return new CornerRadii(corner(rtl ? topEnd : topStart, max), corner(rtl ? topStart : topEnd, max),
                corner(rtl ? bottomEnd : bottomStart, max), corner(rtl ? bottomStart : bottomEnd, max));
    }

    private static CornerRadius corner(float radius, float max) {
        float r = Math.min(radius, max);
        return new CornerRadius(r, r);
    }
}
