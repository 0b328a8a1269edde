/*
 * FixedCornerValue subclass passing its size through to the parent unchanged.
 */
package unnamed;

public class FixedCornerSize extends FixedCornerValue {
    public FixedCornerSize(float size) {
        super(size);
    }
}
