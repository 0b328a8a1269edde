/*
 * ClockSource implementation exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultClock implements ClockSource {
    public static final DefaultClock INSTANCE = new DefaultClock();
}
