/*
 * Immutable pair of horizontal and vertical radius values for one corner.
 */
package unnamed;

public final class CornerRadius {
    public final float x;
    public final float y;

    public CornerRadius(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
