/*
 * Abstract message builder; subclasses implement build to return a ProtoMessage.
 */
package unnamed;

public abstract class MessageBuilder {
    public abstract ProtoMessage build();
}
