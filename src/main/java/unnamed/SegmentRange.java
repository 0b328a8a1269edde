/*
 * Immutable triple of a reference string with a start and a length.
 */
package unnamed;

public final class SegmentRange {
    public final String reference;
    public final long start;
    public final long length;

    public SegmentRange(String reference, long start, long length) {
        this.reference = reference;
        this.start = start;
        this.length = length;
    }
}
