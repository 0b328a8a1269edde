package unnamed;

import java.util.concurrent.Executor;

// continueWith (kind 19) or continueWithTask (kind 20): runs the continuation once the task is done.
public final class ContinuationListener extends TaskCallback {
    public final TaskContinuation continuation;
    public final TaskImpl resultTask;

    public ContinuationListener(int kind, Executor executor, TaskContinuation continuation, TaskImpl resultTask) {
        super(kind, executor, continuation, resultTask);
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    /**
     * Always hands off to the executor, so the continuation never runs inline on the thread that
     * completed the task.
     */
    @Override
    public void dispatch(PendingTask task) {
        executor.execute(new TaskRunnable(this, task, kind, false));
    }
}
