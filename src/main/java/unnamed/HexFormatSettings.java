/*
 * Wraps byte settings; the shared DEFAULT turns all three byte flags on.
 */
package unnamed;

public final class HexFormatSettings {
    public static final HexFormatSettings DEFAULT = new HexFormatSettings(new HexBytesSettings(true, true, true));
    public final HexBytesSettings bytes;

    public HexFormatSettings(HexBytesSettings bytes) {
        this.bytes = bytes;
    }
}
