/*
 * Runs its initializer once, on the first getValue, then returns the cached result; the method is
 * synchronized, so concurrent first callers trigger one computation.
 */
package unnamed;

public final class LazyValue {
    public final NoArgFunction initializer;
    public boolean computed;
    public Object value;

    public LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!computed) {
            value = initializer.invoke();
            computed = true;
        }
        return value;
    }
}
