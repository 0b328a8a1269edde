/*
 * Dispatcher implementation with no members of its own.
 */
package unnamed;

public final class DefaultDispatcher implements Dispatcher {
}
