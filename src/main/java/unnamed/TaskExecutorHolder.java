/*
 * Exposes the shared DirectExecutor instance as a constant named immediate.
 */
package unnamed;

public final class TaskExecutorHolder {
    public static final DirectExecutor immediate = DirectExecutor.INSTANCE;
}
