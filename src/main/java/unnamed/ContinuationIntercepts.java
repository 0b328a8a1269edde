/*
 * Static helper that delegates interception to the continuation's own intercepted method.
 */
package unnamed;

public final class ContinuationIntercepts {
    public static ResumeHandle intercepted(CoroutineContinuation continuation) {
        return continuation.intercepted();
    }
}
