/*
 * Holds one enabled flag, fixed once at construction and never changed.
 */
package unnamed;

public final class EntryFilter {
    public final boolean enabled;

    public EntryFilter(boolean enabled) {
        this.enabled = enabled;
    }
}
