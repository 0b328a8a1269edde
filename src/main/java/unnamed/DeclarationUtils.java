package unnamed;

public final class DeclarationUtils {
    public static QualifiedName fqNameOf(ClassDeclaration declaration) {
        return declaration.fqName;
    }
}
