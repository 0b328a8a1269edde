package unnamed;

import java.util.concurrent.ThreadFactory;

// Glide's executor thread factory: each thread runs its task through TaskRunnable case 8.
public final class ExecutorThread implements ThreadFactory {
    public final boolean preventNetwork;
    public final Object errorStrategy;

    public ExecutorThread(boolean preventNetwork, Object errorStrategy) {
        this.preventNetwork = preventNetwork;
        this.errorStrategy = errorStrategy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets the same name. The factory passes itself, so its fields go along with
        // each thread's task.
        return new Thread(new TaskRunnable(this, runnable, 8, false), "glide-executor");
    }
}
