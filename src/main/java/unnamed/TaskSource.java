/*
 * Owns one task and completes it with an error, throwing IllegalStateException if the task has
 * already finished.
 */
package unnamed;

public final class TaskSource {
    public final SourcedTask task = new SourcedTask();

    public void setException(Exception error) {
        if (!task.trySetError(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
