/*
 * Pairs a listener with the executor it runs on. dispatch checks the finished task's state and
 * gives the executor work only when this kind's outcome applies. Kinds 0 to 3 come from the typed
 * constructors, and the three callback methods forward outcomes into the task held in
 * listenerOrTask.
 */
package unnamed;

import java.util.concurrent.Executor;

// One queued listener of a task; kind picks which outcome it delivers, and 4 is an onSuccessTask
// step (lockOrContinuation = the continuation, listenerOrTask = the task it completes).
public class TaskCallback implements SuccessListener, FailureListener, CancelListener {
    public final int kind;
    public final Executor executor;
    public final Object lockOrContinuation;
    public final Object listenerOrTask;

    public TaskCallback(int kind, Executor executor, Object lockOrContinuation, Object listenerOrTask) {
        this.kind = kind;
        this.executor = executor;
        this.lockOrContinuation = lockOrContinuation;
        this.listenerOrTask = listenerOrTask;
    }

    public TaskCallback(Executor executor, SuccessListener listener) {
        // Each typed constructor makes a new Object for its lock, so no two callbacks built this
        // way share one.
        this(0, executor, new Object(), listener);
    }

    public TaskCallback(Executor executor, FailureListener listener) {
        this(1, executor, new Object(), listener);
    }

    public TaskCallback(Executor executor, CancelListener listener) {
        this(2, executor, new Object(), listener);
    }

    public TaskCallback(Executor executor, CompleteListener listener) {
        this(3, executor, new Object(), listener);
    }

    /**
     * This call only decides whether the listener fires; the listener itself runs later on the
     * executor.
     */
    public void dispatch(PendingTask task) {
        switch (kind) {
            case 0:
                // Success listeners fire only when isSuccessful holds.
                if (task.isSuccessful()) {
                    executor.execute(new TaskRunnable(this, task, 24, false));
                }
                return;
            case 1:
                // A failure needs all three conditions: the task is complete, not canceled, and
                // has an exception. A canceled task that also has an exception does not count as
                // failed.
                if (task.complete && !task.canceled && task.exception != null) {
                    executor.execute(new TaskRunnable(this, task, 23, false));
                }
                return;
            case 2:
                if (task.canceled) {
                    // Cancel listeners run through a method reference instead of a TaskRunnable.
                    executor.execute(((CancelListener) listenerOrTask)::onCanceled);
                }
                return;
            case 3:
                // Completion listeners fire for every outcome: success, failure or cancellation.
                executor.execute(new TaskRunnable(this, task, 21, false));
                return;
            default:
                // Any kind outside 0 to 3 also runs with no check on the task's state.
                executor.execute(new TaskRunnable(this, task, 26, false));
        }
    }

    /**
     * These three methods forward each outcome into the held TaskImpl, so a TaskCallback can
     * itself listen to another task; listenerOrTask must then be a TaskImpl, or the cast throws.
     */
    @Override
    public void onSuccess(Object result) {
        ((TaskImpl) listenerOrTask).setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((TaskImpl) listenerOrTask).setException(exception);
    }

    @Override
    public void onCanceled() {
        ((TaskImpl) listenerOrTask).setCanceled();
    }
}
