/*
 * Wraps one InsetsAnimationState, fixed at construction.
 */
package unnamed;

public final class InsetsAnimation {
    public final InsetsAnimationState state;

    public InsetsAnimation(InsetsAnimationState state) {
        this.state = state;
    }
}
