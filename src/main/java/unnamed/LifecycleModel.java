/*
 * Base model whose clear hook does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class LifecycleModel {
    public void clear() {
    }
}
