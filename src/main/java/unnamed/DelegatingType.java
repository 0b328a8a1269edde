/*
 * Forwards attributes, constructor and constructor kind to getDelegate(), so a subclass supplies
 * only its delegate and replaceDelegate, which rewraps a new delegate in the same wrapper kind.
 */
package unnamed;

public abstract class DelegatingType extends SimpleType {
    public abstract SimpleType getDelegate();

    public abstract DelegatingType replaceDelegate(SimpleType delegate);

    @Override
    public TypeProjection getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public TypeConstructorInfo getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public int getConstructorKind() {
        return getDelegate().getConstructorKind();
    }
}
