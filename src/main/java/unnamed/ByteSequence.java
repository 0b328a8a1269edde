/*
 * Wraps a byte array without copying it, and offers indexed access, concatenation into a new
 * ByteSeq, iteration and equality by contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public class ByteSequence implements Iterable {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.length;
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    public final ByteSeq concat(ByteSequence other) {
        // copyOf pads with zeros to the combined length, then the other bytes fill the tail, so
        // [1,2] plus [3] gives [1,2,3].
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteSeq(joined);
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two ByteSequence instances with the same bytes are equal, even a ByteData and a
        // ByteSeq; hashCode is derived from the same contents.
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
