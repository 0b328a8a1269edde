package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class BaseResumable implements ResumeHandle {
    public final ResumeHandle completion;

    public BaseResumable(ResumeHandle completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void releaseIntercepted() {
    }

    // Runs this step; unless it suspends, the outcome (a Failure when it threw) goes on to the
    // completion.
    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // A suspended step is resumed later, so nothing is passed on now.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            // Any throwable, errors included, becomes a Failure instead of propagating.
            outcome = new Failure(e);
        }
        // Released before passing on, on failure as well as success.
        releaseIntercepted();
        completion.resumeWith(outcome);
    }
}
