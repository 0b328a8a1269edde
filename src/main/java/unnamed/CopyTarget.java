/*
 * Marker interface that extends ContainingCallable without adding any methods.
 */
package unnamed;

public interface CopyTarget extends ContainingCallable {
}
