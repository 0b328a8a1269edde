/*
 * Checks whether the "FragmentManager" log tag is enabled at the given level.
 */
package unnamed;

import android.util.Log;

public final class FragmentLog {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
