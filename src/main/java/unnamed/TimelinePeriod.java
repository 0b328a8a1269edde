/*
 * A reusable, mutable period record that set fills in one call and returns for chaining.
 */
package unnamed;

public class TimelinePeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public PeriodExtras extras;
    public boolean isPlaceholder;

    /**
     * set overwrites every field, so nothing from an earlier use survives, and because it is
     * final, subclasses cannot change that.
     */
    public final TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, PeriodExtras extras, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.extras = extras;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
