/*
 * Helpers for futures: one attaches a result callback to an InternalFuture, the other reads a
 * finished future's value.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureUtils {
    public static void addCallback(InternalFuture future, FutureResultCallback callback, Executor executor) {
        // Wraps the future and the callback in a TaskRunnable of kind 0 and registers it as a
        // listener that runs on executor.
        future.addListener(new TaskRunnable(future, 0, callback), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        // get is retried after each interrupt instead of giving up, and finally restores the
        // thread's interrupt flag so callers still see the interrupt.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
