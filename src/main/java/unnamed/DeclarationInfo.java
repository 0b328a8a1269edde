/*
 * Named declaration node that can report its owning node and its source element.
 */
package unnamed;

public interface DeclarationInfo extends DeclarationNode, NamedMember {
    DeclarationNode getOwner();

    SourceElementInfo getSource();
}
