/*
 * Implements TypeParameterInfo from values fixed at construction: owner and index come back as
 * stored, getName builds a fresh Name through Name.identifier on each call, and getSource is
 * always null.
 */
package unnamed;

// A type parameter; a deferred one has its bounds set later.
public final class TypeVariableInfo implements TypeParameterInfo {
    public final String name;
    public final DeclarationNode owner;
    public final int index;
    public final boolean deferred;
    public final TypeConstructorInfo typeConstructor = new TypeConstructorInfo(this);

    /**
     * index is stored as given; nothing checks it against the owner's parameter list.
     */
    public TypeVariableInfo(String name, DeclarationNode owner, int index, boolean deferred) {
        this.name = name;
        this.owner = owner;
        this.index = index;
        this.deferred = deferred;
    }

    @Override
    public TypeConstructorInfo getTypeConstructor() {
        return typeConstructor;
    }

    @Override
    public Name getName() {
        return Name.identifier(name);
    }

    @Override
    public DeclarationNode getOwner() {
        return owner;
    }

    @Override
    public SourceElementInfo getSource() {
        return null;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
