/*
 * Immutable offset and limit over a byte array that is shared, not copied.
 */
package unnamed;

public final class ArraySlice {
    public final byte[] array;
    public final int offset, limit;

    public ArraySlice(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
