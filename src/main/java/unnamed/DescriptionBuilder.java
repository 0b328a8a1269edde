/*
 * Renders a class name followed by the values of a linked node chain as className{value, value}.
 */
package unnamed;

// Guava's ToStringHelper: className{value, value}.
public final class DescriptionBuilder {
    public final String className;
    public final int kind;
    /**
     * Sentinel node whose own value is never printed; output starts at head.next.
     */
    public final TaskRunnable.ValueNode head = new TaskRunnable.ValueNode(25, false);
    public Object lastHolder = head;

    public DescriptionBuilder(String className, int kind) {
        this.className = className;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // With values "a" and "b" this gives "Name{a, b}"; with no nodes after head it gives
        // "Name{}".
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (TaskRunnable.ValueNode node = head.next; node != null; node = node.next) {
            builder.append(separator).append(node.value);
            // The separator stays empty for the first value, so no comma comes before it.
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
