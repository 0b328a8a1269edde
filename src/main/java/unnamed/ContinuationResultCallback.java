/*
 * Bridges an activity-result callback to a suspension: each delivered result resumes the held
 * CancellableSuspension with that same value.
 */
package unnamed;

public final class ContinuationResultCallback implements ResultCallback {
    public final CancellableSuspension suspension;

    public ContinuationResultCallback(CancellableSuspension suspension) {
        this.suspension = suspension;
    }

    @Override
    public void onActivityResult(Object result) {
        suspension.resumeWith(result);
    }
}
