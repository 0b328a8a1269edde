/*
 * Declares one shared key instance; the key class holds no state, so only its identity tells it
 * apart.
 */
package unnamed;

public interface ContextKeys {
    CoroutineContextKey INTERCEPTOR_KEY = new CoroutineContextKey();
}
