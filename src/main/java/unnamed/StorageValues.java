/*
 * Resolves a lazily stored value by calling its invoke method and returning the result.
 */
package unnamed;

public final class StorageValues {
    public static Object getValue(LazyStorageValue value, PropertyRef property) {
        return value.invoke();
    }
}
