/*
 * Marker interface with no methods, held by EventEmitterBase as its delegate.
 */
package unnamed;

public interface EmitterDelegate {
}
