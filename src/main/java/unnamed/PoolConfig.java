/*
 * Immutable setting holding maxPooled, an int fixed at construction.
 */
package unnamed;

public final class PoolConfig {
    public final int maxPooled;

    public PoolConfig(int maxPooled) {
        this.maxPooled = maxPooled;
    }
}
