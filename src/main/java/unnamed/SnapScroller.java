/*
 * Smooth scroller for a snap helper. It moves at a fixed speed per inch, caps the base duration,
 * and when the target view is found it fills the scroll action with the helper's snap distance.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapScroller extends ScrollerBase
{
    public final SnapHelperBase snapHelper;
    
    public SnapScroller(final SnapHelperBase snapHelper, final Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }
    
    @Override
    public final float speedPerPixel(final DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel; with densityDpi pixels per inch, this is 100 ms for each
        // inch of travel at any density.
        return 100.0f / displayMetrics.densityDpi;
    }
    
    @Override
    public final int timeForScrolling(final int n) {
        // The base duration is capped at 100 ms, whatever the distance.
        return Math.min(100, super.timeForScrolling(n));
    }
    
    @Override
    public final void onTargetFound(final View view, final ScrollAction action) {
        final SnapHelperBase snapHelper = this.snapHelper;
        final int[] distances = snapHelper.distanceToSnap(snapHelper.recyclerView.getLayoutManager(), view);
        final int dx = distances[0];
        final int dy = distances[1];
        // The duration is based on the larger of the two axis distances and divided by 0.3356. For
        // example, a capped 100 ms becomes ceil(297.97) = 298 ms.
        final int time = (int)Math.ceil(this.timeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
        // Only a positive duration updates the action; otherwise the action is left unchanged.
        if (time > 0) {
            action.dx = dx;
            action.dy = dy;
            action.duration = time;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }
}
