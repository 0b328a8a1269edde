package unnamed;

// An element is a context holding only itself.
public interface ContextElement extends CoroutineContextElement, ExecutionContext {
    @Override
    default ContextElement get(CoroutineContextKey key) {
        // Keys are compared by identity, and any other key gives null.
        return getKey() == key ? this : null;
    }
}
