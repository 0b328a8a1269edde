/*
 * Dotted-name wrapper whose fullName and raw fields point at the same RawQualifiedName; parent,
 * short name, equality, hashing and text all delegate to it.
 */
package unnamed;

public class QualifiedName {
    public final RawQualifiedName fullName, raw;

    public QualifiedName(String fqName) {
        fullName = raw = new RawQualifiedName(fqName);
    }

    public QualifiedName parent() {
        return new QualifiedName(fullName.parent().fqName);
    }

    public Identifier shortName() {
        return fullName.shortName();
    }

    public QualifiedName child(Name name) {
        // The root holds an empty string, so its child is just the name; otherwise "kotlin" with
        // child Unit gives "kotlin.Unit".
        return new QualifiedName(fullName.isRoot() ? name.name : fullName.fqName + "." + name.name);
    }

    public String asString() {
        return fullName.fqName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && ((QualifiedName) o).fullName.equals(fullName);
    }

    @Override
    public int hashCode() {
        return fullName.hashCode();
    }

    @Override
    public String toString() {
        return fullName.toString();
    }
}
