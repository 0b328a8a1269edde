/*
 * FrameLayout remembering a horizontal flag; getLayoutManager returns the view itself, so it acts
 * as its own layout manager.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class RecyclerList extends FrameLayout {
    public final boolean horizontal;

    public RecyclerList(Context context, boolean horizontal) {
        super(context);
        this.horizontal = horizontal;
    }

    public final RecyclerList getLayoutManager() {
        return this;
    }
}
