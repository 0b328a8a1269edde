/*
 * Context holding no elements: get returns null for every key.
 */
package unnamed;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public ContextElement get(CoroutineContextKey key) {
        return null;
    }
}
