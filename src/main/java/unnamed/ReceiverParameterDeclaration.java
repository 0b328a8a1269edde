/*
 * Declaration named with the special <this> identifier, storing the receiver's TypeRef for
 * getType.
 */
package unnamed;

public class ReceiverParameterDeclaration extends NamedDeclaration {
    public final TypeRef type;

    public ReceiverParameterDeclaration(TypeRef type) {
        super(Name.special("<this>"));
        this.type = type;
    }

    public TypeRef getType() {
        return type;
    }
}
