/*
 * Stateless class exposed through one shared INSTANCE.
 */
package unnamed;

public final class DefaultEntry {
    public static final DefaultEntry INSTANCE = new DefaultEntry();
}
