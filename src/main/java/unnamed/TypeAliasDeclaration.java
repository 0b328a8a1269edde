/*
 * A named type alias that keeps the type it expands to and exposes one TypeConstructorInfo for
 * itself.
 */
package unnamed;

public class TypeAliasDeclaration extends NamedDeclaration implements ScopedClassifier, ClassifierInfo {
    public final TypeRef underlyingType;
    /**
     * Built with this, so its declaration is this alias and its supertypes are an empty list.
     */
    public final TypeConstructorInfo typeConstructor = new TypeConstructorInfo(this);

    public TypeAliasDeclaration(Identifier name, TypeRef underlyingType) {
        super(name);
        this.underlyingType = underlyingType;
    }

    public TypeConstructorInfo getTypeConstructor() {
        return typeConstructor;
    }

    public TypeRef getUnderlyingType() {
        return underlyingType;
    }
}
