/*
 * checkRange requires 0 <= start <= end <= size. A start below 0 or an end past size throws
 * IndexOutOfBoundsException, and start > end throws IllegalArgumentException; (2, 1, 5) fails the
 * second check.
 */
package unnamed;

public final class Bounds {
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: " + end + ", size: " + size);
        }
        if (start > end) {
            throw new IllegalArgumentException("startIndex: " + start + " > endIndex: " + end);
        }
    }
}
