/*
 * TimelineWindow subclass that adds one shared object constant as the default uid.
 */
package unnamed;

public final class WindowInfo extends TimelineWindow {
    public static final Object DEFAULT_UID = new Object();
}
