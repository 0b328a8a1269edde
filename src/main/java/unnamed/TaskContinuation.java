/*
 * Computes a value from a finished pending task and may throw any exception.
 */
package unnamed;

public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
