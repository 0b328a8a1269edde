// Stands in for expo-crypto's CiphertextOptions record: whether the tag is included, and the output format.
package expo.modules.crypto.aes.records;

import expo.modules.crypto.aes.enums.DataFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CiphertextOptions {
    public boolean includeTag;
    public DataFormat outputFormat;

    public CiphertextOptions(boolean includeTag, DataFormat outputFormat) {
        this.includeTag = includeTag;
        this.outputFormat = outputFormat;
    }

    // Kotlin's default-argument form: bit 0 of mask leaves the tag out, bit 1 gives bytes.
    public CiphertextOptions(boolean includeTag, DataFormat outputFormat, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && includeTag, (mask & 2) != 0 ? DataFormat.BYTES : outputFormat);
    }

    public boolean component1() { return includeTag; }
    public DataFormat component2() { return outputFormat; }
}
