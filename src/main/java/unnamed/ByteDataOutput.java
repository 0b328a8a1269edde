/*
 * Byte stream whose written contents come out as a ByteSeq.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class ByteDataOutput extends ByteArrayOutputStream {
    public final ByteData toByteData() {
        return new ByteSeq(toByteArray());
    }
}
