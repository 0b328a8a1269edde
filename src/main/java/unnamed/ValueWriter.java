/*
 * Subclass of ObjectPool whose two methods forward their arguments unchanged to inherited helpers.
 * writeEncoded writes a field of raw content bytes under a tag, with or without the tag, and
 * encodedLength gives the matching length for a content length.
 */
package unnamed;

import java.io.IOException;

// The ASN.1 writer under its other name.
public class ValueWriter extends ObjectPool {
    public ValueWriter() {
    }

    public ValueWriter(Object out) {
        super(out);
    }

    public void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        writeBytesField(tag, withTag, contents);
    }

    public static int encodedLength(int contentLength, boolean withTag) {
        return countBytesWithFlag(contentLength, withTag);
    }
}
