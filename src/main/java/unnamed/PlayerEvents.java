/*
 * Wraps one EventFlags value, exposed as the final field flags.
 */
package unnamed;

public final class PlayerEvents {
    public final EventFlags flags;

    public PlayerEvents(EventFlags flags) {
        this.flags = flags;
    }
}
