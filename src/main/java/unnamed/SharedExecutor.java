/*
 * Single-instance executor whose one main-looper Handler posts each command, so execute returns
 * before the command runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Runs tasks on the main thread.
public enum SharedExecutor implements Executor {
    INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
