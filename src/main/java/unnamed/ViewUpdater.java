/*
 * Declares a single update call that takes no arguments and returns nothing.
 */
package unnamed;

public interface ViewUpdater {
    void update();
}
