package unnamed;

import android.view.View;

/**
 * Pairs a fixed view tag with a view reference that can be replaced later.
 */
public final class MountedViewState {
    public final int tag;
    public View view;

    public MountedViewState(int tag, View view) {
        this.tag = tag;
        this.view = view;
    }
}
