package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskImpl extends PendingTask {
    public TaskImpl() {
        super(null, null, null, null, null, null, null);
    }

    // Tasks.call: runs the callable on the executor into a new task.
    public static TaskImpl call(Executor executor, Callable callable) {
        TaskImpl task = new TaskImpl();
        // The task may still be pending when it is returned; the runnable completes it later.
        executor.execute(new TaskRunnable(callable, task, -1, false));
        return task;
    }
}
