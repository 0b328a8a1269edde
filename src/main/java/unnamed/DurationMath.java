/*
 * Converts a double amount in a DurationScale into the shifted long duration form.
 */
package unnamed;

public final class DurationMath {
    public static long roundToLong(double value) {
        // Math.round would turn NaN into 0 silently, so NaN is rejected first.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long toDuration(double value, DurationScale scale) {
        // 1.5 microseconds gives 1.5 × 1000 = 1500 ns, shifted left to 3000 with low bit 0.
        return roundToLong(value * scale.unit.toNanos(1)) << 1;
    }
}
