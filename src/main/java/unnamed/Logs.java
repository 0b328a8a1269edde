/*
 * Writes one message at warning level under the caller's tag.
 */
package unnamed;

import android.util.Log;

public final class Logs {
    public static void write(String tag, String message) {
        Log.w(tag, message);
    }
}
