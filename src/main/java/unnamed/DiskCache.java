/*
 * Marker interface with no methods, implemented here by DiskCacheBuilder.
 */
package unnamed;

public interface DiskCache {
}
