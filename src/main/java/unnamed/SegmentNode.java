/*
 * Linked node holding an id, a fixed link to the previous node, and a mutable pointers count.
 */
package unnamed;

public final class SegmentNode {
    public final long id;
    public final SegmentNode prev;
    public int pointers;

    public SegmentNode(long id, SegmentNode prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
