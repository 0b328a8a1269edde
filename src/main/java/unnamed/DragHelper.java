/*
 * Animates a view toward a target position: smoothSlideViewTo starts a 200 ms scroll and enters
 * state 2, then the caller keeps calling continueSettling, each call moving the view to the
 * scroller's current point, until it returns false.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

// ViewDragHelper's settling: moves the captured view along the scroller; state 2 is settling.
public class DragHelper {
    public final OverScroller scroller;
    public View capturedView;
    public int dragState;

    public DragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    public void smoothSlideViewTo(View view, int left, int top) {
        capturedView = view;
        // Deltas are target minus current: a view at left 10 sent to 110 scrolls by 100.
        scroller.startScroll(view.getLeft(), view.getTop(), left - view.getLeft(), top - view.getTop(), 200);
        dragState = 2;
    }

    public boolean continueSettling() {
        if (dragState == 2) {
            boolean more = scroller.computeScrollOffset();
            // Each offset is the gap between the scroller point and the view's present position.
            capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
            capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
            if (!more) {
                dragState = 0;
            }
        }
        // Before any slide the state is 0, so capturedView is never read.
        return dragState == 2;
    }
}
