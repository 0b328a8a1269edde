/*
 * CornerValue built from a size, always passing false as second argument.
 */
package unnamed;

public class FixedCornerValue extends CornerValue {
    public FixedCornerValue(float size) {
        super(size, false);
    }
}
