/*
 * size mirrors the number of buffered bytes, rising with each write and falling with each read.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// An in-memory byte buffer: written at the end, read from the front.
public final class ByteSink {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;

    public void writeByte(int value) {
        bytes.write(value);
        size++;
    }

    public void writeUtf8(String text) {
        byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        // size counts UTF-8 bytes, not characters, so "é" adds 2.
        size += encoded.length;
    }

    public byte[] readByteArray(long count) {
        byte[] all = bytes.toByteArray();
        bytes.reset();
        // Copies the whole buffer and writes back everything after the first count bytes; with 5
        // buffered, readByteArray(2) returns the first two and leaves three. count must lie
        // between 0 and the buffered size.
        bytes.write(all, (int) count, all.length - (int) count);
        size -= count;
        return Arrays.copyOf(all, (int) count);
    }
}
