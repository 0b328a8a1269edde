/*
 * Holds a cache entry's key, flags and listener, or, through the second constructor, a size and
 * value with key and listener null and flags zero.
 */
package unnamed;

public final class CacheEntry {
    public final EntryKey key;
    public final EntryListener listener;
    public final int flags;
    public int size;
    public Object value;

    public CacheEntry(EntryKey key, int flags, EntryListener listener) {
        this.key = key;
        this.flags = flags;
        this.listener = listener;
    }

    // The LRU entry of SizeLimitedCache: a value and its size.
    public CacheEntry(int size, Object value) {
        this(null, 0, null);
        this.size = size;
        this.value = value;
    }
}
