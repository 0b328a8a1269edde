/*
 * Accessor declaration tagged "get" whose return type copies the property's at construction.
 */
package unnamed;

public class PropertyGetterDeclaration extends AccessorDeclaration {
    public PropertyGetterDeclaration(PropertyLike property) {
        super(property, "get");
        this.returnType = property.returnType;
    }
}
