// Stands in for expo-file-system's InfoOptions record.
package expo.modules.filesystem;

public final class InfoOptions {
    private final Boolean md5;

    public InfoOptions(Boolean md5) {
        this.md5 = md5;
    }

    public Boolean getMd5() {
        return md5;
    }
}
