/*
 * Base for scrollers. It turns a pixel distance into a scroll time based on screen density, and
 * leaves the reaction to a found target view to subclasses.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public abstract class ScrollerBase {
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;

    public ScrollerBase(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public float speedPerPixel(DisplayMetrics metrics) {
        return 25.0f / metrics.densityDpi;
    }

    public int timeForScrolling(int dx) {
        // Example at 160 dpi: 25/160 is 0.15625 per pixel, so a dx of 320 or -320 gives ceil(50),
        // which is 50.
        return (int) Math.ceil(Math.abs(dx) * speedPerPixel(displayMetrics));
    }

    public abstract void onTargetFound(View view, ScrollAction action);
}
