/*
 * Shared resume handle for a continuation that has already finished: asking for its context or
 * resuming it always throws IllegalStateException.
 */
package unnamed;

public final class CompletedHandle implements ResumeHandle {
    public static final CompletedHandle INSTANCE = new CompletedHandle();

    @Override
    public ExecutionContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }
}
