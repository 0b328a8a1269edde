/*
 * Constructor declaration with the special name <init>, owned by its class, whose return type is
 * that class's default type computed at construction. Both getters cast the inherited owner back
 * to ClassDeclaration.
 */
package unnamed;

public class ConstructorDeclaration extends CallableDeclaration implements OpaqueDeclaration {
    public final boolean isPrimary;

    public ConstructorDeclaration(ClassDeclaration owner, boolean isPrimary) {
        super(Name.special("<init>"));
        this.owner = owner;
        this.isPrimary = isPrimary;
        this.returnType = owner.getDefaultType();
    }

    public ClassDeclaration getConstructedClass() {
        return (ClassDeclaration) owner;
    }

    public ClassDeclaration getContainingDeclaration() {
        return (ClassDeclaration) owner;
    }
}
