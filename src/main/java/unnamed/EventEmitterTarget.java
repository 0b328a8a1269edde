/*
 * Marker interface with no methods for event emitter targets.
 */
package unnamed;

public interface EventEmitterTarget {
}
