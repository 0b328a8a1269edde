/*
 * A segment that adds start and end offsets to the base start and end it passes to SegmentBase.
 */
package unnamed;

public final class RangeSegment extends SegmentBase {
    public final long startOffset;
    public final long endOffset;

    public RangeSegment(SegmentSource source, long baseStart, long baseEnd, long startOffset, long endOffset) {
        super(source, baseStart, baseEnd);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
