/*
 * Interface with three callbacks that report a hit, miss or put for a key.
 */
package unnamed;

public interface CacheTracker {
    void onCacheHit(Object key);

    void onCacheMiss(Object key);

    void onCachePut(Object key);
}
