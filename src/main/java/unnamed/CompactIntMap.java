/*
 * Parallel int-key and value arrays sized to the given capacity, where size reports count rather
 * than capacity.
 */
package unnamed;

public final class CompactIntMap {
    public int[] keys;
    public Object[] values;
    public int count;
    public boolean garbage;

    public CompactIntMap(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }

    public final int size() {
        return count;
    }

    public final Object valueAt(int index) {
        return values[index];
    }
}
