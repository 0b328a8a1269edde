package unnamed;

public final class TableConstants {
    // One group of empty slots ending in the 0xFF sentinel.
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL, -1L};
}
