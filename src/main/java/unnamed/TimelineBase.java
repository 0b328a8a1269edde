/*
 * Adapts the timeline interface to typed subclass methods: window, period and indexOfPeriod
 * forward to fillWindow, fillPeriod and indexOfUid.
 */
package unnamed;

public abstract class TimelineBase extends PlaybackTimeline {
    public abstract WindowInfo fillWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public abstract PeriodInfo fillPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    public abstract int indexOfUid(Object uid);

    @Override
    public TimelineWindow window(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // Casts the holder to WindowInfo, so callers must pass that subclass or get
        // ClassCastException.
        return fillWindow(windowIndex, (WindowInfo) window, defaultPositionProjectionUs);
    }

    @Override
    public TimelinePeriod period(int periodIndex, TimelinePeriod period, boolean setIds) {
        // Casts the holder to PeriodInfo in the same way; any other TimelinePeriod throws
        // ClassCastException.
        return fillPeriod(periodIndex, (PeriodInfo) period, setIds);
    }

    @Override
    public int indexOfPeriod(Object uid) {
        return indexOfUid(uid);
    }
}
