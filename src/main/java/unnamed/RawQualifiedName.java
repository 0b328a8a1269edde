/*
 * Dotted name held as a plain string, where the empty string is the root; parent, short name and
 * segments all come from splitting at dots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RawQualifiedName extends QualifiedPath {
    public final String fqName;

    public RawQualifiedName(String fqName) {
        this.fqName = fqName;
    }

    public boolean isRoot() {
        return fqName.isEmpty();
    }

    public Identifier shortName() {
        // Text after the last dot; with no dot lastIndexOf gives -1, so a.b.c yields c and abc
        // yields abc.
        return Name.identifier(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    public Identifier lastSegment() {
        // The root returns ROOT_SEGMENT instead of an identifier built from the empty string.
        return isRoot() ? ROOT_SEGMENT : shortName();
    }

    public RawQualifiedName parent() {
        int dot = fqName.lastIndexOf('.');
        // A single-segment name has the root as parent, and the root's parent is the root again.
        return new RawQualifiedName(dot < 0 ? "" : fqName.substring(0, dot));
    }

    public static List segments(RawQualifiedName raw) {
        List list = new ArrayList();
        // Skips split for the root, which would otherwise give one empty segment; a.b.c gives
        // three.
        if (!raw.isRoot()) {
            for (String part : raw.fqName.split("\\.")) {
                list.add(Name.identifier(part));
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RawQualifiedName && ((RawQualifiedName) o).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return isRoot() ? ROOT_SEGMENT.name : fqName;
    }
}
