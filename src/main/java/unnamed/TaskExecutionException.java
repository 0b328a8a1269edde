/*
 * An unchecked wrapper that carries another throwable as its cause.
 */
package unnamed;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
