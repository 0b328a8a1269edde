/*
 * Context element that wraps continuations and later releases them; by default every
 * implementation reports the shared INTERCEPTOR_KEY.
 */
package unnamed;

public interface ResumeInterceptor extends ContextElement {
    ResumeHandle interceptContinuation(ResumeHandle continuation);

    void releaseInterceptedContinuation(ResumeHandle continuation);

    @Override
    default CoroutineContextKey getKey() {
        return ContextKeys.INTERCEPTOR_KEY;
    }
}
