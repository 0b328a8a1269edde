package unnamed;

import java.io.File;

/**
 * DiskCache holding mutable settings: locks, directory, maximum size and key generator.
 */
public final class DiskCacheBuilder implements DiskCache {
    public KeyedLocks locker;
    public File directory;
    public long maxSize;
    public ClassMetadata keyGenerator;
}
