/*
 * Function reference with one shared instance; given a long id and the previous segment, it builds
 * a new SegmentNode linked to that segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFunction extends FunctionRefImpl implements Function2 {
    /**
     * The singleton records arity 2, the owner class, the name and the JVM signature passed to
     * FunctionRefImpl.
     */
    public static final SemaphoreSegmentFunction INSTANCE = new SemaphoreSegmentFunction(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The id may arrive as any Number and is read as a long.
        final long id = ((Number)o).longValue();
        final SegmentNode previous = (SegmentNode)o1;
        return new SegmentNode(id, previous, 0);
    }

    public SemaphoreSegmentFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
