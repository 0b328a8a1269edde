/*
 * An unwrapped type defined by a lower and an upper simple-type bound.
 */
package unnamed;

public abstract class BoundedType extends UnwrappedType {
    public final SimpleType lower, upper;

    protected BoundedType(SimpleType lower, SimpleType upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
