/*
 * A shared property reference for the flags field of MetadataNode, whose get reads that field
 * directly from the given node.
 */
package unnamed;

public final class FlagsPropertyReference extends PropertyReferenceBase {
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(MetadataNode.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsPropertyReference(Class owner, String name, String signature, int referenceFlags) {
        super(owner, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object obj) {
        // The argument is cast, so anything other than a MetadataNode throws ClassCastException.
        return ((MetadataNode) obj).flags;
    }
}
