package unnamed;

import androidx.core.util.Pools$SimplePool;

public final class PooledEntry {
    /**
     * The pool holds at most 20 entries. obtain() creates a new entry when the pool is empty;
     * fields of a reused entry are not reset here.
     */
    public static final Pools$SimplePool POOL = new Pools$SimplePool(20);
    public int size;
    public Node head;
    public Node tail;

    public static PooledEntry obtain() {
        final PooledEntry pooledEntry = (PooledEntry)PooledEntry.POOL.acquire();
        PooledEntry pooledEntry2 = pooledEntry;
        if (pooledEntry == null) {
            pooledEntry2 = new PooledEntry();
        }
        return pooledEntry2;
    }
}
