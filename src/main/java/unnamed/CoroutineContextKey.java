/*
 * Stateless key class; instances differ from one another only by identity.
 */
package unnamed;

public final class CoroutineContextKey {
}
