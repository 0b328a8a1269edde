/*
 * Single-method callback that consumes one object and returns nothing.
 */
package unnamed;

public interface ItemConsumer {
    void accept(Object target);
}
