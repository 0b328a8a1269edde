package unnamed;

/**
 * Immutable pairing of a key, its flags and a listener.
 */
public final class CacheEntry {
    public final EntryKey key;
    public final EntryListener listener;
    public final int flags;

    public CacheEntry(EntryKey key, int flags, EntryListener listener) {
        this.key = key;
        this.flags = flags;
        this.listener = listener;
    }
}
