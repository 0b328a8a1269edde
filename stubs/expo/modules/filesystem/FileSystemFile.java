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
    public void a0() {
        if (T().isDirectory()) {
            throw new IllegalStateException("A folder with the same name already exists in the file location");
        }
    }

    public boolean j0() {
        return T().exists();
    }

    public Long c0() {
        return T().exists() ? T().length() : null;
    }

    public String d0() {
        return URLConnection.guessContentTypeFromName(U().getName());
    }

    public String g0(String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(FilesKt.readBytes(U()));
            return String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
