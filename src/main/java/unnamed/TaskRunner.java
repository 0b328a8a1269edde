package unnamed;

import java.util.concurrent.Executor;

// Three shapes: an executor over target (DispatchingExecutor), a job/scope holder (ActionDispatcher),
// and a runnable over target (new TaskRunner(12, query)).
public final class TaskRunner implements Executor, Runnable {
    public final int kind;
    public final Object target;
    public Object job;
    public Object scope;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Valid only when target is an Executor; otherwise the cast throws ClassCastException.
     */
    @Override
    public void execute(Runnable command) {
        ((Executor) target).execute(command);
    }

    /**
     * Valid only when target is a Runnable; otherwise the cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((Runnable) target).run();
    }
}
