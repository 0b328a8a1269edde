/*
 * Marker interface without methods; implementers share no behavior through it.
 */
package unnamed;

public interface DiscardedValue {
}
