package unnamed;

import android.util.Base64;

import expo.modules.crypto.aes.enums.DataFormat;

// Bytes in the asked format; no format means the bytes themselves.
public final class DataFormatter {
    public static Object format(byte[] bytes, DataFormat format) {
        if (format == DataFormat.BASE64) {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
        if (format == DataFormat.HEX) {
            return ByteArrays.joinToString(bytes, "", new ByteTransforms(1), 30);
        }
        return bytes;
    }
}
