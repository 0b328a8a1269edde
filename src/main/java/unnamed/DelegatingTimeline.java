/*
 * Forwards every timeline query to a wrapped MediaTimeline. Window ordering and count methods are
 * final and keep the wrapped behaviour, while period, window, uid and period index lookups can be
 * overridden by subclasses to alter what the wrapped timeline reports.
 */
package unnamed;

public abstract class DelegatingTimeline extends MediaTimeline {
    /**
     * The timeline that every call is forwarded to; it is not checked for null.
     */
    public final MediaTimeline timeline;

    public DelegatingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    /**
     * Final, so subclasses cannot change which window is first, last, next or previous, or how
     * many there are.
     */
    @Override
    public final int firstWindowIndex(boolean shuffleModeEnabled) {
        return this.timeline.firstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int indexOfPeriod(Object uid) {
        return this.timeline.indexOfPeriod(uid);
    }

    @Override
    public final int lastWindowIndex(boolean shuffleModeEnabled) {
        return this.timeline.lastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int nextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        return this.timeline.nextWindowIndex(index, repeatMode, shuffleModeEnabled);
    }

    @Override
    public TimelinePeriod period(int periodIndex, TimelinePeriod period, boolean setIds) {
        return this.timeline.period(periodIndex, period, setIds);
    }

    @Override
    public final int periodCount() {
        return this.timeline.periodCount();
    }

    @Override
    public final int previousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        return this.timeline.previousWindowIndex(index, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Object uidAt(int windowIndex) {
        return this.timeline.uidAt(windowIndex);
    }

    @Override
    public TimelineWindow window(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return this.timeline.window(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int windowCount() {
        return this.timeline.windowCount();
    }
}
