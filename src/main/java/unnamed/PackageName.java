package unnamed;

/**
 * A QualifiedName built from fqName text that adds nothing of its own.
 */
public final class PackageName extends QualifiedName {
    public PackageName(String fqName) {
        super(fqName);
    }
}
