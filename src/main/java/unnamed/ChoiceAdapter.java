/*
 * Holds the player controls, a fixed array of float choices and a mutable selected index that
 * starts at 0.
 */
package unnamed;

public final class ChoiceAdapter {
    public final PlayerControls controls;
    public final float[] choices;
    public int selectedIndex;

    public ChoiceAdapter(PlayerControls controls, float[] choices) {
        this.controls = controls;
        this.choices = choices;
    }
}
