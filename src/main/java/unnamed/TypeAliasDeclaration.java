package unnamed;

public class TypeAliasDeclaration extends NamedDeclaration {
    public final TypeRef underlyingType;

    public TypeAliasDeclaration(Identifier name, TypeRef underlyingType) {
        super(name);
        this.underlyingType = underlyingType;
    }

    public TypeRef getUnderlyingType() {
        return underlyingType;
    }
}
