/*
 * A TypeReference marked as already unwrapped; it adds no members.
 */
package unnamed;

public interface UnwrappedTypeReference extends TypeReference {
}
