/*
 * Callable declaration with a var/val flag whose return type is the declared type.
 */
package unnamed;

public class PropertyLike extends CallableDeclaration implements ScopeEntry {
    public final boolean isVar;

    public PropertyLike(Identifier name, boolean isVar, TypeRef type) {
        super(name);
        this.isVar = isVar;
        this.returnType = type;
    }
}
