/*
 * Mutable holder for a single pending count, which starts at zero.
 */
package unnamed;

public final class CounterHolder {
    public int pendingCount;
}
