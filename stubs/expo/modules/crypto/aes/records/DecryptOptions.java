// Stands in for expo-crypto's DecryptOptions record: output format and optional additional authenticated data.
package expo.modules.crypto.aes.records;

import expo.modules.crypto.aes.enums.DataFormat;
import expo.modules.kotlin.types.Either;

public class DecryptOptions {
    public DataFormat output = DataFormat.BYTES;
    public Either additionalData;

    public DataFormat getOutput() { return output; }
    public Either getAdditionalData() { return additionalData; }
}
