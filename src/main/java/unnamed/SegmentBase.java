/*
 * Base segment description holding an initialization source, a timescale and a presentation time
 * offset, all fixed at construction.
 */
package unnamed;

public abstract class SegmentBase {
    public final SegmentSource initialization;
    public final long timescale;
    public final long presentationTimeOffset;

    public SegmentBase(SegmentSource initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }
}
