/*
 * Message base that adds builders: a fresh one for the type, and one from this message.
 */
package unnamed;

public abstract class LiteMessage extends LiteMessageBase {
    public abstract MessageBuilder newBuilderForType();

    public abstract MessageBuilder toBuilder();
}
