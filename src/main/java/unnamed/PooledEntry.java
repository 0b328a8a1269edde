/*
 * Holder for a node chain recycled through a shared pool that keeps up to 20 instances; obtain
 * reuses a pooled entry or allocates a new one.
 */
package unnamed;

import androidx.core.util.Pools;

public final class PooledEntry {
    public static final Pools.SimplePool POOL = new Pools.SimplePool(20);
    public int size;
    public Node head;
    public Node tail;

    public static PooledEntry obtain() {
        // acquire returns null when the pool is empty. A reused entry keeps its earlier size, head
        // and tail, because obtain does not reset them.
        PooledEntry pooledEntry = (PooledEntry) POOL.acquire();
        if (pooledEntry == null) {
            pooledEntry = new PooledEntry();
        }
        return pooledEntry;
    }
}
