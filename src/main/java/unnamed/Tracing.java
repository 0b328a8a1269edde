/*
 * Tracing status check; isTracing always returns false in this implementation.
 */
package unnamed;

public class Tracing {
    public static boolean isTracing() {
        return false;
    }
}
