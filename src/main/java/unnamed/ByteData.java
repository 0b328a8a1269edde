/*
 * A ByteSequence subclass; EMPTY wraps a shared zero-length array.
 */
package unnamed;

public class ByteData extends ByteSequence {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    public ByteData(byte[] bytes) {
        super(bytes);
    }
}
