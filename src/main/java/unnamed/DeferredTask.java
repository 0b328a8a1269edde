package unnamed;

import java.util.concurrent.Executor;

// A task bound to the executor it runs on.
public class DeferredTask implements Runnable {
    public final Executor executor;
    public final Runnable task;

    public DeferredTask(Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    /**
     * Runs the task directly on the calling thread; run() itself never submits to the executor.
     */
    @Override
    public void run() {
        task.run();
    }
}
