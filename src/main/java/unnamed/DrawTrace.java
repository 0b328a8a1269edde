/*
 * Tracing subclass with no members of its own; final, so nothing extends it.
 */
package unnamed;

public final class DrawTrace extends Tracing {
}
