/*
 * Growable byte buffer that appends by concatenation and drops leading bytes on skip, replacing
 * the array each time.
 */
package unnamed;

import java.io.EOFException;
import java.io.UncheckedIOException;
import java.util.Arrays;

public final class DataBuffer {
    public byte[] data = new byte[0];

    public void write(byte[] bytes) {
        data = new ByteSequence(data).concat(new ByteSequence(bytes)).bytes;
    }

    public long size() {
        return data.length;
    }

    public void skip(long byteCount) {
        // Skipping more bytes than the buffer holds fails with an EOF error and leaves data
        // unchanged.
        if (byteCount > data.length) {
            throw new UncheckedIOException(new EOFException());
        }
        // Example: with 10 bytes, skip(4) keeps the last 6.
        data = Arrays.copyOfRange(data, (int) byteCount, data.length);
    }
}
