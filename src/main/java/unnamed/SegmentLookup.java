/*
 * Segment index: maps a position to segment indices, start times, durations and ranges, counts all
 * segments and available segments, and reports whether the list is explicit.
 */
package unnamed;

public interface SegmentLookup {
    long firstIndex();

    long indexAt(long position, long framePeriodUs);

    long timeAt(long position);

    long durationAt(long position, long framePeriodUs);

    SegmentRange rangeAt(long position);

    long segmentCount(long position);

    long availableSegmentCount(long position, long framePeriodUs);

    long firstAvailableIndex(long position, long framePeriodUs);

    long nextAvailableTime(long position, long framePeriodUs);

    boolean isExplicit();
}
