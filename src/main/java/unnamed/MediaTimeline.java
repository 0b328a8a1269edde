/*
 * Abstract timeline of windows and periods. Default navigation treats windows as the plain
 * sequence 0 to count - 1, with -1 meaning no window, for example on an empty timeline; the
 * shuffle flag is only passed along.
 */
package unnamed;

public abstract class MediaTimeline {
    public abstract int windowCount();

    public abstract int periodCount();

    public abstract TimelineWindow window(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract TimelinePeriod period(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int indexOfPeriod(Object uid);

    public abstract Object uidAt(int periodIndex);

    public int firstWindowIndex(boolean shuffleModeEnabled) {
        return windowCount() == 0 ? -1 : 0;
    }

    public int lastWindowIndex(boolean shuffleModeEnabled) {
        return windowCount() == 0 ? -1 : windowCount() - 1;
    }

    // Repeat modes: 0 off, 1 one, 2 all.
    public int nextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return index;
        }
        // At the last window, repeat-all wraps around. For example, with 3 windows and index 2,
        // repeat mode 2 gives 0 and repeat mode 0 gives -1.
        if (index == lastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? firstWindowIndex(shuffleModeEnabled) : -1;
        }
        return index + 1;
    }

    public int previousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return index;
        }
        // Mirror case: with 3 windows and index 0, repeat mode 2 gives 2 and repeat mode 0 gives
        // -1.
        if (index == firstWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? lastWindowIndex(shuffleModeEnabled) : -1;
        }
        return index - 1;
    }
}
