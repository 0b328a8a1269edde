/*
 * Builds a new PreferencesStore from a StoreConfig on each call.
 */
package unnamed;

public final class Flows {
    public static PreferencesStore create(StoreConfig config) {
        return new PreferencesStore(config);
    }
}
