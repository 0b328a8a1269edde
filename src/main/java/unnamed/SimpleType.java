/*
 * Narrows nullability and attribute refinement so both return SimpleType, and withNullability
 * simply delegates to makeNullable.
 */
package unnamed;

public abstract class SimpleType extends UnwrappedType {
    @Override
    public abstract SimpleType makeNullable(boolean nullable);

    public abstract SimpleType refineAttributes(TypeProjection newAttributes);

    public SimpleType withNullability(boolean nullable) {
        return makeNullable(nullable);
    }
}
