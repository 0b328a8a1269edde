/*
 * Three final boolean flags, compact, fastPath and ignoreCase, that HexFormatSettings carries for
 * bytes.
 */
package unnamed;

public final class HexBytesSettings {
    public final boolean compact;
    public final boolean fastPath;
    public final boolean ignoreCase;

    public HexBytesSettings(boolean compact, boolean fastPath, boolean ignoreCase) {
        this.compact = compact;
        this.fastPath = fastPath;
        this.ignoreCase = ignoreCase;
    }
}
