package unnamed;

import android.view.View;

public class SnapHelperBase {
    public final RecyclerList recyclerView;

    public SnapHelperBase(RecyclerList recyclerView) {
        this.recyclerView = recyclerView;
    }

    // The distance that brings the target's centre to the list's centre, along the list's axis.
    public int[] distanceToSnap(RecyclerList layout, View target) {
        // The other axis stays 0, so the snap only ever moves along the list's axis.
        int[] out = new int[2];
        if (layout.horizontal) {
            // Example: left 100, width 50, list width 400 gives 100 + 25 - 200 = -75; odd widths
            // lose their half pixel.
            out[0] = target.getLeft() + target.getWidth() / 2 - layout.getWidth() / 2;
        } else {
            out[1] = target.getTop() + target.getHeight() / 2 - layout.getHeight() / 2;
        }
        return out;
    }
}
