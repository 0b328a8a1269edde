/*
 * Abstract task whose subclasses define both the execute and complete steps.
 */
package unnamed;

public abstract class CallbackTask {
    public abstract void complete();

    public abstract void execute();
}
