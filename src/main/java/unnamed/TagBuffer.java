package unnamed;

import java.util.Arrays;

// A growing list of tags; active while it collects.
public final class TagBuffer {
    public Object[] items;
    public int count;
    public boolean active;

    public TagBuffer(int capacity) {
        items = new Object[capacity];
    }

    public void record(int tag, Object source) {
        if (count == items.length) {
            // Grows to 2n + 1, so even a capacity of 0 grows: 0 to 1, 4 to 9.
            items = Arrays.copyOf(items, count * 2 + 1);
        }
        items[count++] = tag;
    }
}
