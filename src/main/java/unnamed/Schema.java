package unnamed;

public interface Schema extends PropertyAccessor {
    // The writer is the RenderingVisitor wrapping the coded output the message is written to.
    default void writeTo(MessageBase message, Object writer) {
        message.writeTo((CodedOutput) ((RenderingVisitor) writer).target);
    }
}
