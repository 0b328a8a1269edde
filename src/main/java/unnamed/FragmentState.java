/*
 * Five states declared from DESTROYED up to RESUMED; ordinal order follows this listing.
 */
package unnamed;

public enum FragmentState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
