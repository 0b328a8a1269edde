/*
 * Variance modes, each with a fixed number: IN is 0, OUT is 1, INV is 2.
 */
package unnamed;

public enum Mode {
    IN(0),
    OUT(1),
    INV(2);

    public final int number;

    Mode(int number) {
        this.number = number;
    }
}
