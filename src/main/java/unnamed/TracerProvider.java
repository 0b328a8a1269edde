/*
 * Gives one shared TracerProvider through INSTANCE; it has no other members.
 */
package unnamed;

public final class TracerProvider {
    public static final TracerProvider INSTANCE = new TracerProvider();
}
