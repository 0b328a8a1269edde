// Stands in for expo-file-system's File object: existence, size, type and hash of one file.
package expo.modules.filesystem;

import android.net.Uri;

import java.math.BigInteger;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.io.FilesKt;

public final class FileSystemFile extends FileSystemPath {
    public FileSystemFile(Uri uri) {
        super(uri);
    }

    @Override
    public void validateType() {
        if (getFile().isDirectory()) {
            throw new IllegalStateException("A folder with the same name already exists in the file location");
        }
    }

    public boolean exists() {
        return getFile().exists();
    }

    public Long getSize() {
        return getFile().exists() ? getFile().length() : null;
    }

    public String getType() {
        return URLConnection.guessContentTypeFromName(getJavaFile().getName());
    }

    public String digest(String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(FilesKt.readBytes(getJavaFile()));
            return String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
