/*
 * A KotlinType already in unwrapped form: unwrap returns this, and subclasses supply nullability
 * changes and attribute replacement.
 */
package unnamed;

public abstract class UnwrappedType extends KotlinType implements UnwrappedTypeReference {
    @Override
    public UnwrappedType unwrap() {
        return this;
    }

    public abstract UnwrappedType makeNullable(boolean nullable);

    public abstract UnwrappedType replaceAttributes(TypeProjection newAttributes);
}
