/*
 * Holds a fixed kind and mutable start and end long values.
 */
package unnamed;

public final class TimeWindow {
    public final int kind;
    public long start, end;

    public TimeWindow(int kind) {
        this.kind = kind;
    }
}
