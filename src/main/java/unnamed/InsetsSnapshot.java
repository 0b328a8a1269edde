/*
 * Wraps a WindowInsets. Equality and hash code come from the wrapped insets, so snapshots of equal
 * insets compare equal and hash alike.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        // The top system-window inset, in pixels.
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsSnapshot && ((InsetsSnapshot) o).impl.insets.equals(impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
