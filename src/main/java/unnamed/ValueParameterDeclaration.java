/*
 * Describes a value parameter at the syntax level. The name and type reference are fixed at
 * construction, while the vararg element type and the default-value flag are set afterwards and
 * start as null and false.
 */
package unnamed;

public class ValueParameterDeclaration extends NamedDeclaration {
    public final TypeRef type;
    public TypeRef varargElementType;
    public boolean hasDefaultValue;

    public ValueParameterDeclaration(Identifier name, TypeRef type) {
        super(name);
        this.type = type;
    }

    public boolean declaresDefaultValue() {
        return hasDefaultValue;
    }
}
