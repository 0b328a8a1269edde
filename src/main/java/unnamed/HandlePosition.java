/*
 * Names the nine handle positions: four corners, four sides and the center.
 */
package unnamed;

public enum HandlePosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CENTER;

    HandlePosition() {
    }
}
