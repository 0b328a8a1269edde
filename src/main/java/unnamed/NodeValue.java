package unnamed;

// A value of the string map; get() TRUE means it is written through its formatter, with no '='.
public interface NodeValue extends ValueNode {
    NodeValue getFormatter();

    /**
     * Returns whatever appendTo returns for the same builder.
     */
    default StringBuilder append(StringBuilder builder) {
        return appendTo(builder);
    }
}
