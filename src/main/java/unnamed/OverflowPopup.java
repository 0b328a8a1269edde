/*
 * Tracks whether a popup is showing. tryShow refuses only when there is no anchor view.
 */
package unnamed;

import android.view.View;

public class OverflowPopup {
    public View anchorView;
    public boolean showing;

    /**
     * Returns true both when the popup is already showing and when it can be shown now. Without an
     * anchor view it shows nothing and returns false.
     */
    public boolean tryShow() {
        if (showing) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }
        show(0, 0, false, false);
        return true;
    }

    public void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
