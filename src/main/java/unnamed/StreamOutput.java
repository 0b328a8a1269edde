/*
 * An ObjectPool subclass that hands its byte-array output stream to the parent constructor.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class StreamOutput extends ObjectPool {
    public StreamOutput(ByteArrayOutputStream out) {
        super(out);
    }
}
