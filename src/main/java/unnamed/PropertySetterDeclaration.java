/*
 * Setter declaration tagged "set" returning kotlin.Unit, with one parameter named <set-?> typed as
 * the property's return type.
 */
package unnamed;

public class PropertySetterDeclaration extends AccessorDeclaration {
    public PropertySetterDeclaration(PropertyLike property) {
        super(property, "set");
        this.returnType = new TypeRef("kotlin.Unit", false);
        valueParameters.add(new ValueParameterDeclaration(Name.special("<set-?>"), property.returnType));
    }
}
