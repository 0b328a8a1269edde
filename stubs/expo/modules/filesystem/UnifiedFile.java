// Stands in for expo-file-system's file interface: a java.io.File with uri, times, copy and move.
package expo.modules.filesystem;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;

import kotlin.io.FilesKt;
import unnamed.RelocationRequest;

public final class UnifiedFile {
    private final File file;

    public UnifiedFile(File file) {
        this.file = file;
    }

    public boolean exists() {
        return file.exists();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public long length() {
        return file.length();
    }

    public boolean delete() {
        return FilesKt.deleteRecursively(file);
    }

    public Uri getUri() {
        return Uri.fromFile(file);
    }

    public Long lastModified() {
        return file.exists() ? file.lastModified() : null;
    }

    public Long getCreationTime() {
        try {
            return Files.readAttributes(file.toPath(), BasicFileAttributes.class).creationTime().toMillis();
        } catch (IOException e) {
            return null;
        }
    }

    public UnifiedFile container() {
        return this;
    }

    public File node() {
        return file;
    }

    public Relocation relocation(File source, RelocationRequest request) {
        return new Relocation(request);
    }

    // Moves this file to the request's target (into it when the target is a directory).
    public Object relocate(RelocationRequest request) throws IOException {
        Files.move(file.toPath(), request.destinationFor(file).toPath(), options(request));
        return null;
    }

    private static CopyOption[] options(RelocationRequest request) {
        return request.overwrite ? new CopyOption[] {StandardCopyOption.REPLACE_EXISTING} : new CopyOption[0];
    }

    public static final class Relocation {
        private final RelocationRequest request;

        Relocation(RelocationRequest request) {
            this.request = request;
        }

        // Copies the source to the request's target (into it when the target is a directory).
        public void execute(File source) throws IOException {
            Files.copy(source.toPath(), request.destinationFor(source).toPath(), options(request));
        }
    }
}
