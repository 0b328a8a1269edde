/*
 * Holds one int of flags, set at construction and changeable afterwards.
 */
package unnamed;

public class MetadataNode {
    public int flags;

    public MetadataNode(int flags) {
        this.flags = flags;
    }
}
