/*
 * Forwards warning messages to Logger.warn without changing them.
 */
package unnamed;

public final class DevLog {
    public static void warn(String message) {
        Logger.warn(message);
    }
}
