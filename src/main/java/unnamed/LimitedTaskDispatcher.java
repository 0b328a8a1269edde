/*
 * Caps how many workers run blocks on another dispatcher. dispatch queues the block, then takes a
 * slot under workerLock unless all parallelism slots are held. obtainTask hands workers the queued
 * blocks and frees a slot only after it finds the queue empty under that same lock.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Runs at most parallelism workers (TaskRunnable case 9) on the underlying dispatcher.
public final class LimitedTaskDispatcher extends TaskDispatcher {
    public static final AtomicIntegerFieldUpdater<LimitedTaskDispatcher> runningWorkers =
            AtomicIntegerFieldUpdater.newUpdater(LimitedTaskDispatcher.class, "runningWorkerCount");
    public final TaskDispatcher dispatcher;
    public final int parallelism;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final Object workerLock = new Object();
    public volatile int runningWorkerCount;

    public LimitedTaskDispatcher(TaskDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        // The block is queued before the slot check, so with parallelism 2 and two busy workers a
        // third block still waits here for one of them.
        queue.add(block);
        synchronized (workerLock) {
            if (runningWorkerCount >= parallelism) {
                return;
            }
            runningWorkers.incrementAndGet(this);
        }
        Runnable first = obtainTask();
        if (first != null) {
            dispatcher.dispatch(this, new TaskRunnable(first, 9, this));
        }
    }

    public Runnable obtainTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (workerLock) {
                runningWorkers.decrementAndGet(this);
                // Checked under the lock so that a block queued after the failed poll, whose
                // dispatch saw a full count and returned, is not stranded.
                if (queue.isEmpty()) {
                    return null;
                }
                runningWorkers.incrementAndGet(this);
            }
        }
    }
}
