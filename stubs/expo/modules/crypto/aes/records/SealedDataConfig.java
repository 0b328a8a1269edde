// Stands in for expo-crypto's SealedDataConfig record (IV and tag lengths in bytes).
package expo.modules.crypto.aes.records;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SealedDataConfig {
    public Integer ivLength;
    public Integer tagLength;

    public SealedDataConfig(int ivLength, int tagLength) {
        this.ivLength = ivLength;
        this.tagLength = tagLength;
    }

    // Kotlin's default-argument form: bit 0 of mask takes the default IV length, bit 1 the tag's.
    public SealedDataConfig(int ivLength, int tagLength, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 12 : ivLength, (mask & 2) != 0 ? 16 : tagLength);
    }

    public SealedDataConfig() {
        this(0, 0, 3, null);
    }

    public Integer getIvLength() { return ivLength; }
    public Integer getTagLength() { return tagLength; }
}
