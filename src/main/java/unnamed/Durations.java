package unnamed;

import java.util.concurrent.TimeUnit;

// A duration is a raw long: the value shifted left by one, low bit 0 for nanoseconds, 1 for milliseconds.
public final class Durations {
    public static long toLong(long duration, DurationScale scale) {
        // The arithmetic shift keeps the sign. For example, raw 3000 gives 1500 ns, which reads as
        // 1 µs because convert truncates.
        long value = duration >> 1;
        return (duration & 1) == 0 ? scale.unit.convert(value, TimeUnit.NANOSECONDS) : scale.unit.convert(value, TimeUnit.MILLISECONDS);
    }
}
