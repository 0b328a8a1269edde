/*
 * Stores int keys and object values in parallel arrays with linear probing. put hashes the key,
 * walks slots from a start index, and either overwrites a matching key or claims the first slot
 * whose metadata byte is 128.
 */
package unnamed;

// An open-addressing int-to-object table: one metadata byte per slot, 0x80 empty, below 0x80 used.
public final class IntObjectTable {
    public final int capacity;
    public final int[] keys;
    public final Object[] values;
    public final long[] metadata;
    public int size;
    public int growthLimit;

    // capacity is 2^n - 1
    public IntObjectTable(int capacity) {
        this.capacity = capacity;
        keys = new int[capacity];
        values = new Object[capacity];
        // Eight metadata bytes per long, with room for one byte past the last slot; the
        // constructor sets that extra byte to 255.
        metadata = new long[(capacity + 15) / 8];
        ArrayUtils.fillEmpty(metadata);
        metadata[capacity >> 3] |= 255L << ((capacity & 7) << 3);
        // growthLimit counts the inserts still allowed: capacity 7 allows 6, 15 allows 14, and 127
        // allows 112.
        growthLimit = capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public void put(int key, Object value) {
        int hash = key * -862048943;
        for (int probe = 0; probe < capacity; probe++) {
            // Key 1 hashes to -862048943. Shifting its unsigned value right by 7 gives 26819674,
            // which is 0 mod 7, so with capacity 7 it starts at slot 0.
            int i = Math.floorMod((hash >>> 7) + probe, capacity);
            int shift = (i & 7) << 3;
            long slot = (metadata[i >> 3] >> shift) & 255L;
            // Keys are compared in full; the metadata byte only marks the slot as used.
            if (slot < 128 && keys[i] == key) {
                values[i] = value;
                return;
            }
            if (slot == 128) {
                if (growthLimit == 0) {
                    throw new IllegalStateException("Table is full");
                }
                // Stores the hash's low 7 bits, which are below 128 and so mark the slot as used;
                // key 1 stores 81.
                metadata[i >> 3] = metadata[i >> 3] & ~(255L << shift) | (long) (hash & 127) << shift;
                keys[i] = key;
                values[i] = value;
                size++;
                growthLimit--;
                return;
            }
        }
    }
}
