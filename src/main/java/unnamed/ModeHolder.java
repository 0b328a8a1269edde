/*
 * Holds one int value, fixed at construction.
 */
package unnamed;

public final class ModeHolder {
    public final int value;

    public ModeHolder(int value) {
        this.value = value;
    }
}
