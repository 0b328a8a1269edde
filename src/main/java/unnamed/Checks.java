/*
 * Static precondition helpers that throw IllegalArgumentException or NullPointerException when an
 * argument fails its check.
 */
package unnamed;

public final class Checks {
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes; for example, -3 throws with the message "Negative value: -3".
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
