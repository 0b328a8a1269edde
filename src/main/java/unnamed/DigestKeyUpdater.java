package unnamed;

import java.security.MessageDigest;

/**
 * Callback that feeds a key's bytes and a value into a MessageDigest.
 */
public interface DigestKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
