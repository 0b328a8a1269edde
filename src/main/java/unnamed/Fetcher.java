/*
 * Marker interface without methods for fetching implementations here.
 */
package unnamed;

public interface Fetcher {
}
