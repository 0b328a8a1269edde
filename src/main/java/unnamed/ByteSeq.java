/*
 * Final ByteData subclass; EMPTY is a shared zero-length instance.
 */
package unnamed;

public final class ByteSeq extends ByteData {
    public static final ByteSeq EMPTY = new ByteSeq(new byte[0]);

    public ByteSeq(byte[] bytes) {
        super(bytes);
    }
}
