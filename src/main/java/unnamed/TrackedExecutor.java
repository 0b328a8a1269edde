/*
 * Forwards each task to delegate wrapped in a TaskRunnable, and counts it in inFlight until
 * onTaskFinished is called.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

// Counts the tasks in flight on the wrapped executor.
public final class TrackedExecutor implements Executor {
    public final Executor delegate;
    public final AtomicInteger inFlight = new AtomicInteger();

    public TrackedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        // Counted before handing off, so a fast task cannot finish before it is counted.
        inFlight.incrementAndGet();
        delegate.execute(new TaskRunnable(this, task, 13, false));
    }

    public void onTaskFinished() {
        inFlight.decrementAndGet();
    }
}
