package unnamed;

public final class MapSizing {
    // The capacity that holds size entries without a rehash at load factor 0.75.
    public static int capacityFor(int size) {
        // For example, size 6 gives 6 / 0.75 + 1 = 9; sizes below 3 give size + 1.
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }
}
