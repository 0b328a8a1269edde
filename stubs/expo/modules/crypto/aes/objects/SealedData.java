// Stands in for expo-crypto's SealedData: r holds IV, ciphertext and tag in a row, q their lengths.
package expo.modules.crypto.aes.objects;

import expo.modules.crypto.aes.records.SealedDataConfig;

import java.nio.ByteBuffer;

public class SealedData {
    public final SealedDataConfig q;
    public final byte[] r;

    public SealedData(SealedDataConfig config, byte[] combined) {
        this.q = config;
        this.r = combined;
    }

    // From parts: the ciphertext already ends with its tag of tagLength bytes.
    public SealedData(int tagLength, byte[] iv, byte[] ciphertextWithTag) {
        this(new SealedDataConfig(iv.length, tagLength), ByteBuffer.allocate(iv.length + ciphertextWithTag.length).put(iv).put(ciphertextWithTag).array());
    }

    // The ciphertext with its tag, after the IV.
    public ByteBuffer z() {
        return ByteBuffer.wrap(r, q.getIvLength(), r.length - q.getIvLength());
    }
}
