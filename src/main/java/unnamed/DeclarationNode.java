/*
 * Marker interface with no methods, extended by DeclarationInfo.
 */
package unnamed;

public interface DeclarationNode {
}
