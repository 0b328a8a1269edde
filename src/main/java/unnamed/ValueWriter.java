package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ValueWriter {
    public Object value;

    public ValueWriter() {
    }

    public ValueWriter(ByteArrayOutputStream out) {
        this.value = out;
    }

    // Tag, DER length (short form below 128), then the contents.
    public void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        ByteArrayOutputStream out = (ByteArrayOutputStream) value;
        if (withTag) {
            out.write(tag);
        }
        int length = contents.length;
        if (length < 128) {
            out.write(length);
        } else {
            int count = (32 - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | count);
            for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
                out.write(length >>> shift);
            }
        }
        out.write(contents);
    }

    public static int encodedLength(int contentLength, boolean withTag) {
        int header = contentLength < 128 ? 1 : 1 + (32 - Integer.numberOfLeadingZeros(contentLength) + 7) / 8;
        return (withTag ? 1 : 0) + header + contentLength;
    }
}
