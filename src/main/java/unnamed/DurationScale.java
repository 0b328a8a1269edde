/*
 * Maps its single scale, MICROSECONDS, to the matching TimeUnit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public enum DurationScale {
    MICROSECONDS(TimeUnit.MICROSECONDS);

    public final TimeUnit unit;

    DurationScale(TimeUnit unit) {
        this.unit = unit;
    }
}
