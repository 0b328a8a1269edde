/*
 * Identifies a class by a package name plus a class name. The single qualified name is the package
 * extended by the class name, and toString prints it.
 */
package unnamed;

public final class PackageClassId {
    public final QualifiedName packageName;
    public final Name className;

    public PackageClassId(QualifiedName packageName, Name className) {
        this.packageName = packageName;
        this.className = className;
    }

    public QualifiedName asSingleFqName() {
        return packageName.child(className);
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses both parts. Two ids with equal package and class names are equal, and
        // hashCode combines the same two parts so they also hash alike.
        return o instanceof PackageClassId && ((PackageClassId) o).packageName.equals(packageName)
                && ((PackageClassId) o).className.equals(className);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + className.hashCode();
    }

    @Override
    public String toString() {
        return asSingleFqName().toString();
    }
}
