/*
 * Declares a context of keyed elements that can be folded over, looked up by key, reduced by key
 * and combined with another context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    public abstract Object fold(Object initial, Function2 operation);

    public abstract CoroutineContextElement get(CoroutineContextKey key);

    public abstract CoroutineContext minusKey(CoroutineContextKey key);

    public abstract CoroutineContext plus(CoroutineContext context);
}
