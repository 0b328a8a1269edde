/*
 * PropertyLike subclass that passes name, var flag and type through unchanged.
 */
package unnamed;

public class PropertyDeclaration extends PropertyLike {
    public PropertyDeclaration(Identifier name, boolean isVar, TypeRef type) {
        super(name, isVar, type);
    }
}
