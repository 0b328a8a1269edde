/*
 * Serves two roles depending on the constructor. With a size limit it is an LRU cache: map is an
 * access-ordered LinkedHashMap, size is the running total of entry sizes and trimToSize evicts
 * from the least recently used end. The no-arg constructor instead sets up recordException, where
 * map holds the first exception, maxSize a deadline and size a retry time.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache {
    public Serializable map;
    public long maxSize;
    public long size;

    public SizeLimitedCache(final long maxSize) {
        // Access order is true, so each get moves the entry to the tail and the head is the least
        // recently used entry.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public synchronized Object get(final Object key) {
        final CacheEntry cached = (CacheEntry) ((LinkedHashMap) this.map).get(key);
        if (cached != null) {
            return cached.value;
        }
        return null;
    }

    /**
     * Each entry counts as 1 unless overridden, so maxSize then limits the number of entries.
     */
    public int sizeOf(final Object o) {
        return 1;
    }

    public void entryRemoved(final Object o, final Object o2) {
    }

    public synchronized Object put(final Object o, final Object value) {
        final int entrySize = this.sizeOf(value);
        // A value whose size is at least maxSize is not stored: entryRemoved is called for it and
        // null is returned.
        if (entrySize >= this.maxSize) {
            this.entryRemoved(o, value);
            return null;
        }
        // A null value is stored as a null mapping and adds nothing to size.
        if (value != null) {
            this.size += entrySize;
        }
        final CacheEntry previous = (CacheEntry) ((LinkedHashMap) this.map).put(o, (value == null) ? null : new CacheEntry(entrySize, value));
        // A non-null previous entry always wraps a non-null value, so equals is safe; entryRemoved
        // is skipped when the new value equals the old one.
        if (previous != null) {
            this.size -= previous.size;
            if (!previous.value.equals(value)) {
                this.entryRemoved(o, previous.value);
            }
        }
        this.trimToSize(this.maxSize);
        Object result;
        if (previous != null) {
            result = previous.value;
        } else {
            result = null;
        }
        return result;
    }

    // keeps the first exception and rethrows it once the retry deadline has passed
    public void recordException(final Exception ex) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: a first call at elapsed time 1000 with no pending releases sets the deadline to
        // 1200; calls before 1200 only push size to now + 50, and a call at 1200 or later throws
        // the first exception with that call's exception attached as suppressed.
        if (((Exception)map) == null) {
            map = ex;
        }
        if (maxSize == -9223372036854775807L && ReleaseTracker.pendingReleases.get() <= 0) {
            maxSize = 200L + elapsedRealtime;
        }
        final long maxSize = this.maxSize;
        if (maxSize != -9223372036854775807L && elapsedRealtime >= maxSize) {
            if (map != ex) {
                ((Exception)map).addSuppressed(ex);
            }
            final Throwable t = (Exception)map;
            map = null;
            this.maxSize = -9223372036854775807L;
            size = -9223372036854775807L;
            // Fields are reset to the no-deadline value before the throw, so the next call starts
            // a new window.
            throw sneakyThrow(t);
        }
        size = elapsedRealtime + 50L;
    }

    public synchronized void trimToSize(final long n) {
        // Each pass removes the head entry and subtracts its size, stopping once the total is at
        // most n.
        while (this.size > n) {
            final Iterator iterator = ((LinkedHashMap) this.map).entrySet().iterator();
            final Map.Entry entry = (Map.Entry)iterator.next();
            final CacheEntry cached = (CacheEntry)entry.getValue();
            this.size -= cached.size;
            final Object key = entry.getKey();
            iterator.remove();
            this.entryRemoved(key, cached.value);
        }
    }

    /**
     * Leaves map null and sets maxSize and size to the value recordException treats as no deadline
     * set.
     */
    public SizeLimitedCache() {
        this.maxSize = -9223372036854775807L;
        this.size = -9223372036854775807L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
