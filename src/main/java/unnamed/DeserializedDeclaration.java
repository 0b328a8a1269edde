/*
 * Wraps a proto object as a ProtoBacked declaration, kept as given.
 */
package unnamed;

public final class DeserializedDeclaration implements ProtoBacked {
    public final Object proto;

    public DeserializedDeclaration(Object proto) {
        this.proto = proto;
    }
}
