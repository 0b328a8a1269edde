/*
 * Lazily creates one value and caches it in a volatile field, using double-checked locking. get
 * asks a wrapped provider once. getDiskCache builds a disk cache under the app's cache directory,
 * or falls back to a no-op cache. Both methods store into the same diskCache field, so whichever
 * runs first fixes the value the other returns.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyDiskCacheProvider implements Provider {
    /**
     * Being volatile lets the unlocked first check see a fully published value.
     */
    public volatile Object diskCache;
    public final Object factoryProvider;

    public LazyDiskCacheProvider() {
        this.factoryProvider = new CopyOnWriteArraySet();
    }

    public DiskCache getDiskCache() {
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    File cacheDirectory = ((AppComponent) ((ComponentHolder) this.factoryProvider).component).context.getCacheDir();
                    DiskCacheBuilder diskCache = null;
                    // With a null cache directory there is nowhere to put the cache, and the no-op
                    // cache below is used instead.
                    File internalCacheDirectory = cacheDirectory == null ? null : new File(cacheDirectory, "image_manager_disk_cache");
                    // The subdirectory must already exist or be created. If mkdirs fails,
                    // diskCache stays null and falls through to the no-op cache.
                    if (internalCacheDirectory != null && (internalCacheDirectory.isDirectory() || internalCacheDirectory.mkdirs())) {
                        diskCache = new DiskCacheBuilder();
                        diskCache.locker = new KeyedLocks(10);
                        diskCache.directory = internalCacheDirectory;
                        // 250 MiB
                        diskCache.maxSize = 262144000L;
                        diskCache.keyGenerator = new ClassMetadata(14);
                    }
                    this.diskCache = diskCache;
                }
                // Once this method leaves the lock, the field is never null on this path.
                if (this.diskCache == null) {
                    this.diskCache = new NoopDiskCache(18);
                }
            }
        }
        return (DiskCache) this.diskCache;
    }

    @Override
    public Object get() {
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    Object value = ((Provider) this.factoryProvider).get();
                    // The provider's value is checked before it is stored, so a null is not cached
                    // here.
                    Guards.checkNotNull("Argument must not be null", value);
                    this.diskCache = value;
                }
            }
        }
        return this.diskCache;
    }

    public LazyDiskCacheProvider(Object factoryProvider) {
        this.factoryProvider = factoryProvider;
    }
}
