package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Encodes the chars as big-endian two-byte units under tag 30. The length prefix counts bytes, not
 * chars.
 */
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
    public final int encodedSize(boolean z) {
        // Two bytes per char: 5 chars give a 10-byte payload, plus whatever countBytesWithFlag
        // adds for the header.
        return ObjectPool.countBytesWithFlag(this.chars.length * 2, z);
    }

    @Override // unnamed.EncodableValue
    public final void writeTo(ObjectPool objectPool, boolean z) throws IOException {
        char[] cArr = this.chars;
        int length = cArr.length;
        objectPool.writeTag(30, z);
        objectPool.writeVarint32(length * 2);
        byte[] bArr = new byte[8];
        // length & -4 rounds down to a multiple of 4. For 10 chars, 8 are written in two 8-byte
        // blocks and 2 go to the tail loop.
        int i = length & (-4);
        int i2 = 0;
        while (i2 < i) {
            char c = cArr[i2++];
            char c2 = cArr[i2++];
            char c3 = cArr[i2++];
            char c4 = cArr[i2++];
            // High byte first, then low byte, for each char.
            bArr[0] = (byte) (c >> '\b');
            bArr[1] = (byte) c;
            bArr[2] = (byte) (c2 >> '\b');
            bArr[3] = (byte) c2;
            bArr[4] = (byte) (c3 >> '\b');
            bArr[5] = (byte) c3;
            bArr[6] = (byte) (c4 >> '\b');
            bArr[7] = (byte) c4;
            objectPool.writeBytes(bArr, 0, 8);
        }
        // The tail holds at most 3 chars (6 bytes), so it fits in the same 8-byte buffer.
        if (i2 < length) {
            int i6 = 0;
            do {
                char c5 = cArr[i2++];
                bArr[i6++] = (byte) (c5 >> '\b');
                bArr[i6++] = (byte) c5;
            } while (i2 < length);
            objectPool.writeBytes(bArr, 0, i6);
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
        // Seeded with length + 1 and mixed from last char to first. An empty array hashes to 1,
        // and {'a'} gives (2 * 257) ^ 97 = 611. Equal contents always hash equally, matching
        // sameValueAs.
        char[] cArr = this.chars;
        int length = cArr.length;
        int i = length + 1;
        while (--length >= 0) {
            i = (i * 257) ^ cArr[length];
        }
        return i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new String(this.chars);
    }
}
