/*
 * Static helper writing the given tag and message to Android's log at warning level.
 */
package unnamed;

import android.util.Log;

public final class ReactLog {
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
