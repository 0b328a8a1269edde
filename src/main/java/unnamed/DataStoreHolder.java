/*
 * Immutable holder for a single name string.
 */
package unnamed;

public final class DataStoreHolder {
    public final String name;

    public DataStoreHolder(String name) {
        this.name = name;
    }
}
