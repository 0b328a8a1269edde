/*
 * Entry i's key sits at slot 2i and its value at slot 2i+1, so size entries fill the first 2*size
 * slots. put scans linearly for an equal key, including null; it replaces the value in place or
 * else appends.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

// Keys and values interleaved in one array, in insertion order.
public class CompactMapBase {
    public Object[] array = new Object[8];
    public int size;

    public Object keyAt(int index) {
        return array[index << 1];
    }

    public Object valueAt(int index) {
        return array[(index << 1) + 1];
    }

    public Object setValueAt(int index, Object value) {
        Object old = valueAt(index);
        array[(index << 1) + 1] = value;
        return old;
    }

    public Object put(Object key, Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(key, keyAt(i))) {
                return setValueAt(i, value);
            }
        }
        // Grows only when the next pair won't fit: with 4 entries, 10 slots are needed but 8
        // exist, so the array doubles to 16.
        if (array.length < (size + 1) << 1) {
            array = Arrays.copyOf(array, array.length << 1);
        }
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        return null;
    }

    public Object removeAt(int index) {
        Object old = valueAt(index);
        // Shifts every later pair down by one pair; for example, removing index 1 of 3 moves slots
        // 4 and 5 to 2 and 3.
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        // Clears the old last pair, which is now duplicated one pair lower, so the array drops
        // that extra reference.
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }
}
