/*
 * Holds the StoreConfig it was constructed with and nothing else.
 */
package unnamed;

public final class PreferencesStore {
    public final StoreConfig config;

    public PreferencesStore(StoreConfig config) {
        this.config = config;
    }
}
