/*
 * Declares an empty interface, so implementers need to supply no methods.
 */
package unnamed;

public interface CacheStore {
}
