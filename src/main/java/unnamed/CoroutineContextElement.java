/*
 * An element that exposes the CoroutineContextKey it belongs to.
 */
package unnamed;

public interface CoroutineContextElement {
    CoroutineContextKey getKey();
}
