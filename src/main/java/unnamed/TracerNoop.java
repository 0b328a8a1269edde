/*
 * A Tracer with no members beyond its shared INSTANCE singleton.
 */
package unnamed;

public final class TracerNoop implements Tracer {
    public static final TracerNoop INSTANCE = new TracerNoop();
}
