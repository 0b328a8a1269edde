/*
 * Holds a control code and a URL as a metadata entry, and prints both in toString for debugging.
 */
package unnamed;

public final class AitDescriptor implements MetadataEntry {
    public final int controlCode;
    public final String url;

    public AitDescriptor(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }
}
