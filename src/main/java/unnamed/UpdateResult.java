/*
 * Lists three outcomes of an update check: error, no update, or update available.
 */
package unnamed;

public enum UpdateResult {
    ERROR,
    NO_UPDATE_AVAILABLE,
    UPDATE_AVAILABLE
}
