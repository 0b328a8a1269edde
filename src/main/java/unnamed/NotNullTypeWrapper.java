/*
 * Wraps a simple type to mark it definitely not null. It reports itself as never nullable and
 * keeps the wrapper through attribute and delegate replacement. It drops the wrapper only when
 * asked to become nullable. prepareType turns a type into its not-null form, wrapping type
 * parameters and rewriting each bound of a flexible type separately.
 */
package unnamed;

public final class NotNullTypeWrapper extends DelegatingType implements DefinitelyNotNullType {
    public final SimpleType delegate;

    public NotNullTypeWrapper(SimpleType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final UnwrappedType prepareType(KotlinType type) {
        UnwrappedType result;
        UnwrappedType unwrap = type.unwrap();
        // Only type parameters and intersections are rewritten; every other type comes back
        // unchanged.
        if (TypeUtils.isTypeParameter(unwrap) || TypeUtils.isIntersection(unwrap)) {
            if (unwrap instanceof SimpleType) {
                SimpleType simpleType = (SimpleType) unwrap;
                SimpleType notNull = simpleType.makeNullable(false);
                // An intersection is returned with its nullability dropped; a type parameter is
                // additionally wrapped.
                if (!TypeUtils.isTypeParameter(simpleType)) {
                    return notNull;
                }
                return new NotNullTypeWrapper(notNull);
            }
            if (!(unwrap instanceof FlexibleType)) {
                Unreachable.fail();
                return null;
            }
            FlexibleType flexibleType = (FlexibleType) unwrap;
            SimpleType lowerBound = flexibleType.lowerBound;
            SimpleType lower = lowerBound.makeNullable(false);
            // Each bound is tested in its original form. So a flexible type whose lower bound is a
            // type parameter and whose upper is not gets only the lower one wrapped.
            if (TypeUtils.isTypeParameter(lowerBound)) {
                lower = new NotNullTypeWrapper(lower);
            }
            SimpleType upperBound = flexibleType.upperBound;
            SimpleType upper = upperBound.makeNullable(false);
            if (TypeUtils.isTypeParameter(upperBound)) {
                upper = new NotNullTypeWrapper(upper);
            }
            // The rewritten bounds pass through Guards.checkBounds, and the rebuilt type keeps the
            // original type's attributes.
            result = KotlinTypeFactory.create(Guards.checkBounds(lower, upper), KotlinTypeFactory.getAttributes(unwrap));
        } else {
            result = unwrap;
        }
        return result;
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final UnwrappedType replaceAttributes(TypeProjection newAttributes) {
        return new NotNullTypeWrapper(this.delegate.refineAttributes(newAttributes));
    }

    @Override
    public final DelegatingType replaceDelegate(SimpleType delegate) {
        return new NotNullTypeWrapper(delegate);
    }

    @Override
    public final SimpleType makeNullable(boolean nullable) {
        // Asking for nullable returns the bare delegate made nullable; asking for not-null returns
        // this same instance.
        return nullable ? this.delegate.makeNullable(true) : this;
    }

    @Override
    public final SimpleType refineAttributes(TypeProjection newAttributes) {
        return new NotNullTypeWrapper(this.delegate.refineAttributes(newAttributes));
    }

    @Override
    public final boolean isFlexible() {
        return true;
    }
}
