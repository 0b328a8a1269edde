/*
 * Resumable handle that exposes its ExecutionContext and takes a result to resume with.
 */
package unnamed;

public interface ResumeHandle {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
