/*
 * settle does nothing when there is no sheet view. Otherwise it records the target state and posts
 * one task, and later calls made while that task is posted only update targetState.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

// SideSheetBehavior's settling tracker: posts itself on the sheet's next animation frame.
public final class SheetSettler {
    public final SideSheetBehavior behavior;
    public boolean posted;
    public int targetState;

    public SheetSettler(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void settle(int state) {
        if (behavior.view == null) {
            return;
        }
        targetState = state;
        if (!posted) {
            behavior.view.postOnAnimation(new TaskRunnable2(24, this));
            posted = true;
        }
    }
}
