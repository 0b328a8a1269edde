/*
 * A type made of a lower and an upper bound, both handed to BoundedType and also kept here.
 * Nullability, attributes, constructor and constructor kind are all answered by the lower bound
 * alone. makeNullable and replaceAttributes change both bounds the same way and wrap them in a new
 * FlexibleType, so this instance never changes.
 */
package unnamed;

public final class FlexibleType extends BoundedType {
    public final SimpleType lowerBound, upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.isMarkedNullable();
    }

    @Override
    public TypeProjection getAttributes() {
        return lowerBound.getAttributes();
    }

    @Override
    public TypeConstructorInfo getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public int getConstructorKind() {
        return lowerBound.getConstructorKind();
    }

    @Override
    public UnwrappedType makeNullable(boolean nullable) {
        return new FlexibleType(lowerBound.makeNullable(nullable), upperBound.makeNullable(nullable));
    }

    @Override
    public UnwrappedType replaceAttributes(TypeProjection newAttributes) {
        // Each bound gets the new attributes through refineAttributes rather than
        // replaceAttributes.
        return new FlexibleType(lowerBound.refineAttributes(newAttributes), upperBound.refineAttributes(newAttributes));
    }
}
