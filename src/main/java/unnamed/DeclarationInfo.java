package unnamed;

public interface DeclarationInfo extends DeclarationNode {
    String getName();

    DeclarationNode getOwner();

    SourceElementInfo getSource();
}
