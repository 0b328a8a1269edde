/*
 * Abstract base sharing ROOT_SEGMENT, the special identifier RawQualifiedName uses for the root.
 */
package unnamed;

public abstract class QualifiedPath {
    public static final Identifier ROOT_SEGMENT = Name.special("<root>");
}
