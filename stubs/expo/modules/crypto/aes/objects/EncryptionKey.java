// Stands in for expo-crypto's EncryptionKey: a real AES key (its size and the javax.crypto key).
package expo.modules.crypto.aes.objects;

import expo.modules.crypto.aes.enums.KeySize;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionKey {
    public final KeySize size;
    public final SecretKey secretKey;

    public EncryptionKey(KeySize size) {
        this(generate(size));
    }

    public EncryptionKey(byte[] bytes) {
        this(new SecretKeySpec(bytes, "AES"));
    }

    private EncryptionKey(SecretKey key) {
        this.secretKey = key;
        this.size = sizeOf(key.getEncoded().length * 8);
    }

    private static SecretKey generate(KeySize size) {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(size.bits);
            return generator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeySize sizeOf(int bits) {
        for (KeySize size : KeySize.values()) {
            if (size.bits == bits) {
                return size;
            }
        }
        throw new IllegalArgumentException("Invalid AES key size: " + bits + " bits");
    }
}
