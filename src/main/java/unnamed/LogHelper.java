/*
 * Logs a message with its throwable at warning level.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
