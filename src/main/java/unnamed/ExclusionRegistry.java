/*
 * Marker interface that declares no registry methods of its own.
 */
package unnamed;

public interface ExclusionRegistry {
}
