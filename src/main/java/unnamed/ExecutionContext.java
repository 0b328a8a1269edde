/*
 * Looks up a context element by key, or returns null.
 */
package unnamed;

public interface ExecutionContext {
    ContextElement get(CoroutineContextKey key);
}
