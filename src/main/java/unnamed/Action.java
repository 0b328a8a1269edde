/*
 * A single no-argument callback, run through perform, returning nothing.
 */
package unnamed;

public interface Action {
    void perform();
}
