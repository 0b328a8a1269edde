package unnamed;

import android.util.Base64;

import expo.modules.crypto.aes.enums.DataFormat;

import kotlin.collections.ArraysKt;

// Bytes in the asked format; no format means the bytes themselves.
public final class DataFormatter {
    public static Object format(byte[] bytes, DataFormat format) {
        if (format == DataFormat.BASE64) {
            // NO_WRAP keeps the output on one line with no newline.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
        if (format == DataFormat.HEX) {
            // A limit of -1 means no truncation, so every byte is joined with no separator.
            return ArraysKt.joinToString(bytes, "", "", "", -1, "...", new ByteTransforms(1));
        }
        return bytes;
    }
}
