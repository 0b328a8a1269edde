/*
 * Holds a singleton instance and a static lookup that returns the updates controller from
 * UpdatesUtils.
 */
package unnamed;

public final class ControllerRegistry {
    public static final ControllerRegistry INSTANCE = new ControllerRegistry();

    public static UpdatesControllerHandle current() {
        return UpdatesUtils.getUpdatesController();
    }
}
