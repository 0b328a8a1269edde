// Stands in for expo-file-system's FileSystemPath: a file-system uri with its file and access checks.
package expo.modules.filesystem;

import android.net.Uri;

import java.io.File;

import unnamed.AccessMode;

public abstract class FileSystemPath {
    public final Uri q;
    private final UnifiedFile file;

    protected FileSystemPath(Uri uri) {
        q = uri;
        file = new UnifiedFile(new File(String.valueOf(uri.getPath())));
    }

    public final UnifiedFile T() {
        return file;
    }

    public final File U() {
        return file.node();
    }

    public abstract void a0();

    // The nearest existing file or ancestor decides the access.
    public final boolean z(AccessMode mode) {
        File existing = U().getAbsoluteFile();
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        return existing != null && (mode == AccessMode.READ ? existing.canRead() : existing.canWrite());
    }

    public final void Z(AccessMode mode) {
        if (!z(mode)) {
            throw new SecurityException("Missing '" + mode + "' permission for accessing '" + q + "'");
        }
    }
}
