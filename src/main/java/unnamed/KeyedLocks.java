/*
 * Holds only an int kind, fixed at construction.
 */
package unnamed;

public final class KeyedLocks {
    public final int kind;

    public KeyedLocks(int kind) {
        this.kind = kind;
    }
}
