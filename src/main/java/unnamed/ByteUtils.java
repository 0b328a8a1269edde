package unnamed;

public final class ByteUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
