package unnamed;

public final class ThreadUtils {
    public static final String TAG = "ThreadUtils";

    // Media3 postOrRun: runs at once on the handler's own thread, else posts.
    public static boolean post(android.os.Handler handler, Runnable runnable) {
        // A dead looper thread can't run anything; false tells the caller the runnable did not
        // run.
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == android.os.Looper.myLooper()) {
            runnable.run();
            return true;
        }
        // post also returns false if the looper quits in the meantime.
        return handler.post(runnable);
    }
}
