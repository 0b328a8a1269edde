/*
 * Runs blocks for a context; by default, dispatch is always reported as needed.
 */
package unnamed;

public abstract class TaskDispatcher {
    public boolean isDispatchNeeded(Object context) {
        return true;
    }

    public abstract void dispatch(Object context, Runnable block);
}
