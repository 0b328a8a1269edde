/*
 * Marker interface for load listeners, declaring no methods.
 */
package unnamed;

public interface LoadListener {
}
