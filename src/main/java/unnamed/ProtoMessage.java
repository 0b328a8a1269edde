/*
 * Abstract message contract of size, initialization check and writing; toByteArray runs writeTo
 * into an in-memory stream and returns the collected bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class ProtoMessage {
    public abstract int serializedSize();

    public abstract boolean checkInitialized();

    public abstract void writeTo(ProtoOutput output);

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(ProtoOutput.newInstance(out, 0));
        return out.toByteArray();
    }
}
