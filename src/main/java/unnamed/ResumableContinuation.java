/*
 * Declares resumeUndispatched, which takes a TaskDispatcher and the value to resume with.
 */
package unnamed;

public interface ResumableContinuation {
    void resumeUndispatched(TaskDispatcher dispatcher, Object value);
}
