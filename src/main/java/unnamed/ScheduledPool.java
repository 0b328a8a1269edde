package unnamed;

import java.util.concurrent.TimeUnit;

// Connection pool settings: at most 5 idle connections, each kept 5 minutes.
public final class ScheduledPool {
    public final TaskScheduler scheduler;
    public final int maxIdleConnections = 5;
    /**
     * 5 minutes is 300,000,000,000 nanoseconds.
     */
    public final long keepAliveNanos = TimeUnit.MINUTES.toNanos(5);

    public ScheduledPool(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
