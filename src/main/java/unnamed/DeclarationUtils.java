/*
 * Static shortcuts: one returns a class declaration's stored qualified name, and the other checks
 * for a companion object whose kind is OBJECT.
 */
package unnamed;

public final class DeclarationUtils {
    public static QualifiedName fqNameOf(ClassDeclaration declaration) {
        return declaration.fqName;
    }

    public static boolean isCompanionObject(ClassDeclaration declaration) {
        return declaration.getKind() == DeclarationKind.OBJECT && declaration.isCompanionObject();
    }
}
