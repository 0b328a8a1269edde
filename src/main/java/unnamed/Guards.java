/*
 * Argument checks. checkBounds rejects bounds that are equal by equals before it builds a
 * FlexibleType. checkNotNull throws NullPointerException carrying the given message.
 */
package unnamed;

public final class Guards {
    public static FlexibleType checkBounds(SimpleType lower, SimpleType upper) {
        if (lower.equals(upper)) {
            throw new IllegalArgumentException("Lower bound " + lower + " equals upper bound");
        }
        return new FlexibleType(lower, upper);
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
