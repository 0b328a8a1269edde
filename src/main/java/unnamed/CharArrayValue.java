/*
 * Wraps a char array as a non-primitive encodable value that writes each char as two big-endian
 * bytes through an ObjectPool. writeTo emits a tag, then the byte length, then the bytes in
 * eight-byte batches followed by a shorter tail. encodedSize reports the size for the same
 * payload. Equality compares array contents, and hashCode folds in every char from last to first.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CharArrayValue extends EncodableValue {
    public final char[] chars;

    public CharArrayValue(char[] chars) {
        this.chars = chars;
    }

    @Override // unnamed.EncodableValue
    public final boolean isPrimitive() {
        return false;
    }

    @Override // unnamed.EncodableValue
    public final int encodedSize(boolean withTag) {
        // The payload length is two bytes per char, so 5 chars give 10; the tag flag is passed
        // along unchanged.
        return ObjectPool.countBytesWithFlag(this.chars.length * 2, withTag);
    }

    @Override // unnamed.EncodableValue
    public final void writeTo(ObjectPool objectPool, boolean withTag) throws IOException {
        int length = chars.length;
        objectPool.writeTag(30, withTag);
        // The length prefix counts bytes, not chars, which matches the payload encodedSize uses.
        objectPool.writeVarint32(length * 2);
        byte[] buffer = new byte[8];
        // Rounds the length down to a multiple of four, so 7 becomes 4 and the loop only fills
        // whole eight-byte buffers.
        int blockEnd = length & (-4);
        int index = 0;
        while (index < blockEnd) {
            char first = chars[index++];
            char second = chars[index++];
            char third = chars[index++];
            char fourth = chars[index++];
            // High byte first, so each char goes out big-endian.
            buffer[0] = (byte) (first >> 8);
            buffer[1] = (byte) first;
            buffer[2] = (byte) (second >> 8);
            buffer[3] = (byte) second;
            buffer[4] = (byte) (third >> 8);
            buffer[5] = (byte) third;
            buffer[6] = (byte) (fourth >> 8);
            buffer[7] = (byte) fourth;
            objectPool.writeBytes(buffer, 0, 8);
        }
        // The one to three leftover chars go out in one shorter write; for 7 chars this tail
        // writes 6 bytes.
        if (index < length) {
            int offset = 0;
            do {
                char tail = chars[index++];
                buffer[offset++] = (byte) (tail >> 8);
                buffer[offset++] = (byte) tail;
            } while (index < length);
            objectPool.writeBytes(buffer, 0, offset);
        }
    }

    @Override // unnamed.EncodableValue
    public final boolean sameValueAs(EncodableValue other) {
        if (!(other instanceof CharArrayValue)) {
            return false;
        }
        return Arrays.equals(this.chars, ((CharArrayValue) other).chars);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int length = chars.length;
        // Seeding with length + 1 makes an empty array hash to 1.
        int hash = length + 1;
        while (--length >= 0) {
            hash = (hash * 257) ^ chars[length];
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new String(this.chars);
    }
}
