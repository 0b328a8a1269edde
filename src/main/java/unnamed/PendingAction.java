/*
 * Single-method callback interface: invoke takes no arguments and returns nothing.
 */
package unnamed;

public interface PendingAction {
    void invoke();
}
