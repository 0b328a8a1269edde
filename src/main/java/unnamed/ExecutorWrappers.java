package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrappers {
    // Tasks run one at a time, in order, on the given executor.
    public static Executor wrap(Executor executor) {
        return new SerialExecutor(executor);
    }
}
