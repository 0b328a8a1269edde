// Stands in for expo-crypto's SealedData: combined holds IV, ciphertext and tag in a row, config their lengths.
package expo.modules.crypto.aes.objects;

import expo.modules.crypto.aes.records.SealedDataConfig;

import java.nio.ByteBuffer;

public class SealedData {
    public final SealedDataConfig config;
    public final byte[] combined;

    public SealedData(SealedDataConfig config, byte[] combined) {
        this.config = config;
        this.combined = combined;
    }

    // From parts: the ciphertext already ends with its tag of tagLength bytes.
    public SealedData(int tagLength, byte[] iv, byte[] ciphertextWithTag) {
        this(new SealedDataConfig(iv.length, tagLength), ByteBuffer.allocate(iv.length + ciphertextWithTag.length).put(iv).put(ciphertextWithTag).array());
    }

    // The ciphertext with its tag, after the IV.
    public ByteBuffer ciphertextWithTag() {
        return ByteBuffer.wrap(combined, config.getIvLength(), combined.length - config.getIvLength());
    }
}
