/*
 * Sub-interface of DeclarationNode that adds no methods of its own.
 */
package unnamed;

public interface ProtoBacked extends DeclarationNode {
}
