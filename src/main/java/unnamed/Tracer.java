/*
 * Marker type for tracers; it declares no methods to implement.
 */
package unnamed;

public interface Tracer {
}
