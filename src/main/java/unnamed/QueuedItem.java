/*
 * Marker interface with no methods; it adds nothing beyond its type.
 */
package unnamed;

public interface QueuedItem {
}
