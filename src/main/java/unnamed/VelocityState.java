/*
 * Accumulates one gesture's motion events in a VelocityTracker and stores the gesture's final X
 * and Y velocity when it ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityState {
    public VelocityTracker tracker;
    public float velocityX;
    public float velocityY;

    public final void addEvent(MotionEvent event) {
        if (this.tracker == null) {
            this.tracker = VelocityTracker.obtain();
        }
        VelocityTracker velocityTracker = this.tracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
            // ACTION_UP and ACTION_CANCEL end the gesture.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // A unit of 1 gives pixels per millisecond; the tracker is then recycled and
                // cleared, so the next event starts a fresh one.
                velocityTracker.computeCurrentVelocity(1);
                this.velocityX = velocityTracker.getXVelocity();
                this.velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                this.tracker = null;
            }
        }
    }
}
