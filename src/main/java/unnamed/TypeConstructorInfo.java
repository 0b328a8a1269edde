package unnamed;

public final class TypeConstructorInfo {
    public final ClassifierInfo declaration;

    public TypeConstructorInfo(ClassifierInfo declaration) {
        this.declaration = declaration;
    }

    public ClassifierInfo getDeclaration() {
        return declaration;
    }
}
