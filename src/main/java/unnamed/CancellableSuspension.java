package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// A one-shot suspension point: a result that comes before getResult() is returned at once,
// one that comes after resumes the delegate.
public final class CancellableSuspension implements ResumeHandle {
    /**
     * A private object, so no value passed to resumeWith(), null included, can be mistaken for "no
     * result yet".
     */
    private static final Object NONE = new Object();
    public final int resumeMode;
    public final ResumeHandle delegate;
    private Object result = NONE;
    /**
     * Set only by getResult() when no result has arrived yet. It tells resumeWith() to forward the
     * result to the delegate.
     */
    private boolean suspended;

    public CancellableSuspension(int resumeMode, ResumeHandle delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    // There is no parent job on these paths to attach a cancellation handler to.
    public final void initCancellability() {
    }

    /**
     * Locked together with resumeWith(), so checking for a result and setting the suspended flag
     * cannot interleave with storing it. A Failure is rethrown as its exception. Any other value
     * is returned, null included.
     */
    public final synchronized Object getResult() throws Throwable {
        if (result == NONE) {
            suspended = true;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (result instanceof Failure) {
            throw ((Failure) result).exception;
        }
        return result;
    }

    @Override
    public ExecutionContext getContext() {
        // The context is always the delegate's.
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        boolean passOn;
        // The result is stored and the flag read under the lock. The delegate is resumed outside
        // the lock, so its code never runs while holding this monitor.
        synchronized (this) {
            if (result != NONE) {
                // Only one result is ever accepted, so a second resume throws.
                throw new IllegalStateException("Already resumed");
            }
            result = value;
            passOn = suspended;
        }
        // If getResult() has not run yet, the value just stays stored and getResult() returns it
        // directly.
        if (passOn) {
            delegate.resumeWith(value);
        }
    }
}
