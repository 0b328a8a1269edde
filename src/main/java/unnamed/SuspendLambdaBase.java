/*
 * Base class for suspend lambdas that stores an arity with its completion handle; create throws
 * unless a subclass overrides it.
 */
package unnamed;

public abstract class SuspendLambdaBase extends CoroutineContinuation {
    public final int arity;

    public SuspendLambdaBase(int arity, ResumeHandle completion) {
        super(completion);
        this.arity = arity;
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
