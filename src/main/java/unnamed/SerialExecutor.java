package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

// Guava's SequentialExecutor: tasks run one at a time, in order, on the given executor, through
// the TaskRunnable worker (case 12). workerState: 1 idle, 2 queuing, 3 queued, 4 running.
public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final Executor executor;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final TaskRunnable worker = new TaskRunnable(this);
    public int workerState = 1;
    public long workerRunCount;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            // A queued or running worker will drain the queue, so the new task needs no further
            // submission.
            if (workerState == 3 || workerState == 4) {
                return;
            }
            workerState = 2;
        }
        // The lock is released before the worker is handed off, so the delegate never runs while
        // holding it.
        executor.execute(worker);
        synchronized (queue) {
            // The state moves to queued only if the worker has not already started or finished;
            // otherwise it is left alone.
            if (workerState == 2) {
                workerState = 3;
            }
        }
    }
}
