/*
 * A continuation that stores the value it is resumed with and re-enters the owner's execute with
 * itself, so the operation can read that value and its saved label.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImplBase {
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public ResumeContinuation(SuspendOperation owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label = label | Integer.MIN_VALUE;
        // Passing itself lets execute read the stored result and the flagged label; the two null
        // arguments are passed as they are.
        return owner.execute(null, null, this);
    }
}
