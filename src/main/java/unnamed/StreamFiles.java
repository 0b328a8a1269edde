/*
 * Copies a stream to a file and hashes it in the same pass, so the digest covers exactly the bytes
 * that were written. The copy buffer size comes from the shared default options.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

public final class StreamFiles {
    public static final CopyOptions DEFAULT_OPTIONS = new CopyOptions(8192);

    // Writes the stream to a temporary file, then renames it to dest; returns the SHA-256 of the
    // bytes, checked against the base64url hash when one is given.
    public static byte[] copyAndRead(InputStream stream, File dest, String expectedHash) throws IOException {
        DigestInputStream digest;
        try {
            // The digest stream updates SHA-256 with every byte read through it, so the loop below
            // must read from digest and not from the raw stream.
            digest = new DigestInputStream(stream, MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown as IOException to fit the method signature.
            throw new IOException(e);
        }
        // Writing to dest plus .tmp first means dest appears only after the bytes are complete and
        // the hash has passed.
        File temp = new File(dest.getAbsolutePath() + ".tmp");
        // Try-with-resources closes the output before the rename; the input stream is not closed
        // here, so the caller still owns it.
        try (OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[DEFAULT_OPTIONS.bufferSize];
            for (int n; (n = digest.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        // Calling digest() also resets the digest, so the value is read only once.
        byte[] hash = digest.getMessageDigest().digest();
        // The expected hash is base64url text and is decoded to raw bytes before comparing; a null
        // hash skips the check.
        if (expectedHash != null && !Arrays.equals(hash, Base64.getUrlDecoder().decode(expectedHash))) {
            throw new IOException("File download was successful but base64url-encoded SHA-256 did not match expected");
        }
        // renameTo reports failure by returning false instead of throwing, so the result needs an
        // explicit check.
        if (!temp.renameTo(dest)) {
            throw new IOException("File download was successful, but failed to move from temporary to permanent location " + dest.getAbsolutePath());
        }
        return hash;
    }
}
