/*
 * Formats messages with String.format and logs them at verbose or warning level, using the source
 * class's simple name as the tag.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void verbose(String format, int count, Class source) {
        Log.v(source.getSimpleName(), String.format(format, count));
    }

    public static void warn(Class source, String format, Object[] args) {
        Log.w(source.getSimpleName(), String.format(format, args));
    }
}
