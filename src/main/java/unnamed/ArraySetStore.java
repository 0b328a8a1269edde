/*
 * A small insertion-ordered set on an array that starts with four slots and doubles when full. add
 * scans linearly with Objects.equals, so null can be stored once and each add costs O(size).
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ArraySetStore {
    public Object[] array = new Object[4];
    public int size;

    public boolean add(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, array[i])) {
                return false;
            }
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, size << 1);
        }
        array[size++] = value;
        return true;
    }

    public Object removeAt(int index) {
        Object old = array[index];
        // Shifts the later elements left by one and nulls the freed slot; with size 3, removeAt(0)
        // moves items 1 and 2 to slots 0 and 1 and clears slot 2.
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
        return old;
    }
}
