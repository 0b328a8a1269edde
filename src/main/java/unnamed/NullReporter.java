/*
 * Writes the message through Logger.error and does nothing else.
 */
package unnamed;

public final class NullReporter {
    public static void report(String message) {
        Logger.error(message);
    }
}
