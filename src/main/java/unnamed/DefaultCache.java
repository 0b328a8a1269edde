/*
 * CacheStore implementation with no members of its own.
 */
package unnamed;

public final class DefaultCache implements CacheStore {
}
