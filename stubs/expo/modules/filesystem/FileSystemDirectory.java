// Stands in for expo-file-system's Directory object.
package expo.modules.filesystem;

import android.net.Uri;

public final class FileSystemDirectory extends FileSystemPath {
    public FileSystemDirectory(Uri uri) {
        super(uri);
    }

    @Override
    public void a0() {
        if (T().exists() && !T().isDirectory()) {
            throw new IllegalStateException("A file with the same name already exists in the directory location");
        }
    }
}
