/*
 * Holds an animation's raw fraction and an optional interpolator. interpolatedFraction runs the
 * fraction through the interpolator, or returns it unchanged when no interpolator is set.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InsetsAnimationState {
    public final Interpolator interpolator;
    public float fraction;

    public InsetsAnimationState(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public final void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public final float interpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }
}
