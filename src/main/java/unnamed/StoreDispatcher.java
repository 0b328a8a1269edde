/*
 * A shared single-thread executor runs queued work in order on one named daemon thread, which does
 * not block JVM exit.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StoreDispatcher {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "updates-log-store");
        thread.setDaemon(true);
        return thread;
    });
}
