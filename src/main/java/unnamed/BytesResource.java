/*
 * Holds a byte array as a resource; get returns that same array, not a copy.
 */
package unnamed;

public final class BytesResource implements HeldResource {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
