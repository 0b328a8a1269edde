/*
 * A single no-argument callback whose invoke returns nothing.
 */
package unnamed;

public interface BackAction {
    void invoke();
}
