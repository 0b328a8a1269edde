/*
 * Abstract continuation base that only passes its completion handle to the superclass constructor.
 */
package unnamed;

public abstract class ContinuationImplBase extends CoroutineContinuation {
    public ContinuationImplBase(ResumeHandle completion) {
        super(completion);
    }
}
