/*
 * ProtoInput over a byte array that adds nothing beyond the constructor.
 */
package unnamed;

public final class InputReader extends ProtoInput {
    public InputReader(byte[] buffer) {
        super(buffer);
    }
}
