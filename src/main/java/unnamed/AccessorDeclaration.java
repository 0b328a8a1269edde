/*
 * A function declaration tied to one property; its special name is built as "<" + prefix + "-" +
 * property name + ">", and its owner is copied from the property.
 */
package unnamed;

public class AccessorDeclaration extends FunctionDeclaration {
    public final PropertyLike property;

    public AccessorDeclaration(PropertyLike property, String prefix) {
        super(Name.special("<" + prefix + "-" + property.name + ">"));
        this.property = property;
        this.owner = property.owner;
    }

    public PropertyLike getCorrespondingProperty() {
        return property;
    }
}
