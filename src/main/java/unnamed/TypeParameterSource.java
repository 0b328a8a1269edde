/*
 * Marker type for sources of type parameters; it declares no members.
 */
package unnamed;

public interface TypeParameterSource {
}
