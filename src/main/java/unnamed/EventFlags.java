/*
 * Holds an int of event flag bits, fixed at construction.
 */
package unnamed;

public final class EventFlags {
    public final int bits;

    public EventFlags(int bits) {
        this.bits = bits;
    }
}
