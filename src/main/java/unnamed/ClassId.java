/*
 * Qualified name that also exposes the inherited fullName as path.
 */
package unnamed;

public final class ClassId extends QualifiedName {
    public final RawQualifiedName path;

    public ClassId(String fqName) {
        super(fqName);
        path = fullName;
    }
}
