package unnamed;

import android.util.Base64;

import expo.modules.kotlin.types.Either;

// Binary input from JavaScript: bytes as they are, or a Base64 string.
public final class BinaryInputs {
    public static byte[] toByteArray(Either input) {
        if (input.isType(0)) {
            return (byte[]) input.get(0);
        }
        // Decoded as Base64 without line breaks; invalid input throws IllegalArgumentException.
        return Base64.decode((String) input.get(1), Base64.NO_WRAP);
    }
}
