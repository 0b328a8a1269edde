/*
 * Callback interface with a single no-argument action method that returns nothing.
 */
package unnamed;

public interface RequestAction {
    void perform();
}
