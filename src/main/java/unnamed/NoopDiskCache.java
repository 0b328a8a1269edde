package unnamed;

/**
 * A DiskCache that remembers only the int kind given at construction.
 */
public final class NoopDiskCache implements DiskCache {
    public final int kind;

    public NoopDiskCache(int kind) {
        this.kind = kind;
    }
}
