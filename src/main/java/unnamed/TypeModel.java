/*
 * Marker type for a type model; it declares no members.
 */
package unnamed;

public interface TypeModel {
}
