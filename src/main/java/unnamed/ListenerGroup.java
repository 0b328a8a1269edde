/*
 * Marker interface for listener groups, declaring no methods at all.
 */
package unnamed;

public interface ListenerGroup {
}
