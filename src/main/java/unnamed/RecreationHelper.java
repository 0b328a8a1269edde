/*
 * Looks up ActivityThread.performStopActivity reflectively once, at class initialization, in a
 * three-argument and a two-argument form. Each handle is null if the class, the method or
 * setAccessible fails, so callers must check before invoking.
 */
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RecreationHelper {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
