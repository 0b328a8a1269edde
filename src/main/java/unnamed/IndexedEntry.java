/*
 * Pairs an int index with a value, both final.
 */
package unnamed;

public class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
