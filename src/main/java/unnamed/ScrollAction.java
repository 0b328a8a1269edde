/*
 * Mutable scroll parameters: x and y offsets, a duration, an interpolator and a changed flag.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
