/*
 * Logging helpers over android.util.Log. error, warn and i log under the fixed TAG, and info logs
 * under the caller's tag. reportUnsupported and reportIllegalState log nothing and always throw.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    public static final String TAG = "unnamed";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void reportIllegalState() {
        throw new IllegalStateException();
    }
}
