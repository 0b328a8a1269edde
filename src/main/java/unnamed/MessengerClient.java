/*
 * Holds one ScheduledExecutorService, given at construction and never replaced.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class MessengerClient {
    public final ScheduledExecutorService scheduler;

    public MessengerClient(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
