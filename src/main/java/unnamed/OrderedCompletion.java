/*
 * A Completion that carries a value; the order is handed to Completion.
 */
package unnamed;

public final class OrderedCompletion extends Completion {
    public final Object value;

    public OrderedCompletion(Object value, int order) {
        super(order);
        this.value = value;
    }
}
