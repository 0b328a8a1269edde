/*
 * Pairs a value with its integer index, storing both through the base entry.
 */
package unnamed;

public final class IndexedValue extends IndexedEntry {
    public IndexedValue(int index, Object value) {
        super(index, value);
    }
}
