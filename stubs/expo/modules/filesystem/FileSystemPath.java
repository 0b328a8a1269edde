// Stands in for expo-file-system's FileSystemPath: a file-system uri with its file and access checks.
package expo.modules.filesystem;

import android.net.Uri;

import java.io.File;

import unnamed.AccessMode;

public abstract class FileSystemPath {
    public final Uri uri;
    private final UnifiedFile file;

    protected FileSystemPath(Uri uri) {
        this.uri = uri;
        file = new UnifiedFile(new File(String.valueOf(uri.getPath())));
    }

    public final UnifiedFile getFile() {
        return file;
    }

    public final File getJavaFile() {
        return file.node();
    }

    public abstract void validateType();

    // The nearest existing file or ancestor decides the access.
    public final boolean checkPermission(AccessMode mode) {
        File existing = getJavaFile().getAbsoluteFile();
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        return existing != null && (mode == AccessMode.READ ? existing.canRead() : existing.canWrite());
    }

    public final void validatePermission(AccessMode mode) {
        if (!checkPermission(mode)) {
            throw new SecurityException("Missing '" + mode + "' permission for accessing '" + uri + "'");
        }
    }
}
