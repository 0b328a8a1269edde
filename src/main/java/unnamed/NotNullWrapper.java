/*
 * Keeps the wrapped type inside a NotNullTypeWrapper and forwards delegate lookup, type
 * preparation and nullable conversion to it. The type is never marked nullable. Changing
 * attributes or the delegate builds a new wrapper that keeps the same isStable value.
 */
package unnamed;

// ReactValueHolder's name for a definitely-not-null type; the rules are NotNullTypeWrapper's.
public final class NotNullWrapper extends DelegatingType implements DefinitelyNotNullType {
    public final NotNullTypeWrapper wrapper;
    public final boolean isStable;

    public NotNullWrapper(SimpleType delegate, boolean isStable) {
        this.wrapper = new NotNullTypeWrapper(delegate);
        this.isStable = isStable;
    }

    @Override
    public SimpleType getDelegate() {
        return wrapper.delegate;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public UnwrappedType prepareType(KotlinType type) {
        return wrapper.prepareType(type);
    }

    @Override
    public boolean isFlexible() {
        return true;
    }

    @Override
    public SimpleType makeNullable(boolean nullable) {
        // A non-null request returns this instance unchanged; only a nullable request goes to the
        // wrapper.
        return nullable ? wrapper.makeNullable(true) : this;
    }

    @Override
    public UnwrappedType replaceAttributes(TypeProjection newAttributes) {
        // Behaves the same as refineAttributes: the delegate is refined and then wrapped again.
        return refineAttributes(newAttributes);
    }

    @Override
    public SimpleType refineAttributes(TypeProjection newAttributes) {
        // The attributes go to the delegate, not to this wrapper, and the result is wrapped anew
        // with the same isStable.
        return new NotNullWrapper(getDelegate().refineAttributes(newAttributes), isStable);
    }

    @Override
    public DelegatingType replaceDelegate(SimpleType delegate) {
        return new NotNullWrapper(delegate, isStable);
    }
}
