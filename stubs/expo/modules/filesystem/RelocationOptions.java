// Stands in for expo-file-system's RelocationOptions record (copy and move).
package expo.modules.filesystem;

public final class RelocationOptions {
    public final boolean overwrite;

    public RelocationOptions(boolean overwrite) {
        this.overwrite = overwrite;
    }
}
