package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

// Guava's SequentialExecutor: tasks run one at a time, in order, on the given executor.
// workerState: 1 idle, 2 queuing, 3 queued, 4 running.
public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final Executor executor;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerState = 1;
    public long workerRunCount;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (workerState != 1) {
                return;
            }
            workerState = 2;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                workerState = 4;
                next = queue.poll();
                if (next == null) {
                    workerState = 1;
                    workerRunCount++;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                logger.log(java.util.logging.Level.SEVERE, "Exception while executing runnable " + next, e);
            }
        }
    }
}
