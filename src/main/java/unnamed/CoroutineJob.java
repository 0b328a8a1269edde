/*
 * Wraps a FutureTask as a job handle. cancel interrupts the running body, and await blocks for the
 * result and turns execution failures into unchecked exceptions.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CoroutineJob {
    public final FutureTask<Object> task;

    public CoroutineJob(FutureTask<Object> task) {
        this.task = task;
    }

    public void cancel(CancellationException cause) {
        // The cause argument is ignored; after cancellation a later await gets a
        // CancellationException from get.
        task.cancel(true);
    }

    // Waits for the result; the body's own exception is rethrown as is when unchecked.
    public Object await() {
        try {
            return task.get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // Checked exceptions and Errors are wrapped, so callers of await only ever see
            // unchecked exceptions.
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag before reporting the interruption as a cancellation.
            Thread.currentThread().interrupt();
            throw new CancellationException();
        }
    }
}
