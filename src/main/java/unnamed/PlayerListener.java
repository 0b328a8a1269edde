/*
 * Player callbacks with empty default bodies, so implementers override only those they need.
 */
package unnamed;

public interface PlayerListener {
    default void onEvents(PlayerEvents events) {
    }

    default void onPlayerError(PlayerError error) {
    }

    default void onNotify() {
    }
}
