/*
 * A suspendable action with a fixed arity, run with a scope and a continuation.
 */
package unnamed;

public abstract class AsyncAction {
    public final int arity;

    protected AsyncAction(int arity) {
        this.arity = arity;
    }

    public abstract Object run(ActionScope scope, ResumeHandle continuation);
}
