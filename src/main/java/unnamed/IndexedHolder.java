/*
 * Holds a single int kind, fixed at construction.
 */
package unnamed;

public final class IndexedHolder {
    public final int kind;

    public IndexedHolder(int kind) {
        this.kind = kind;
    }
}
