/*
 * A one-shot completion state. Each trySet method runs under the object's lock and marks the task
 * complete at most once, with a result, a cancellation or an error; any later attempt returns
 * false and changes nothing. call hands a callable to an executor through a TaskRunnable and
 * returns the task owned by a new TaskSource without waiting for it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// A bolts Task: completes once, with a result, an error or as cancelled.
public final class SourcedTask {
    public boolean complete;
    public boolean cancelled;
    public Object result;
    public Exception error;

    public static SourcedTask call(Callable callable, Executor executor) {
        TaskSource source = new TaskSource();
        executor.execute(new TaskRunnable(callable, source, 15, false));
        return source.task;
    }

    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean trySetCanceled() {
        if (complete) {
            return false;
        }
        // Cancelling sets both flags, so complete stays the one check that covers all three
        // outcomes.
        complete = cancelled = true;
        return true;
    }

    public synchronized boolean trySetError(Exception value) {
        if (complete) {
            return false;
        }
        complete = true;
        error = value;
        return true;
    }
}
