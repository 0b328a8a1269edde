/*
 * An eagerly created process-wide singleton whose atomic flag, false at first, records whether the
 * first draw is done.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTracker {
    private static final StartupTracker instance = new StartupTracker();
    public final AtomicBoolean firstDrawDone = new AtomicBoolean();

    public static StartupTracker getInstance() {
        return instance;
    }
}
