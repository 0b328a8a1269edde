/*
 * Groups four radii by physical corner and reports whether any corner has a positive extent.
 */
package unnamed;

public final class CornerRadii {
    public final CornerRadius topLeft;
    public final CornerRadius topRight;
    public final CornerRadius bottomLeft;
    public final CornerRadius bottomRight;

    public CornerRadii(CornerRadius topLeft, CornerRadius topRight, CornerRadius bottomLeft, CornerRadius bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * True if any of the eight components is above zero, so a corner with x 0 and y 4 still
     * counts; all-zero or negative values give false.
     */
    public final boolean isRounded() {
        return topLeft.x > 0 || topLeft.y > 0 || topRight.x > 0 || topRight.y > 0
                || bottomLeft.x > 0 || bottomLeft.y > 0 || bottomRight.x > 0 || bottomRight.y > 0;
    }
}
