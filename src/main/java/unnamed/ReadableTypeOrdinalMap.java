/*
 * Lookup table from ReadableType ordinals to dense case numbers 1 to 6, used by switches over that
 * enum.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeOrdinalMap {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        // Sized by the enum's length at run time; a constant missing at run time throws
        // NoSuchFieldError, which is skipped, and any ordinal not assigned below keeps 0.
        int[] ordinals = new int[ReadableType.values().length];
        try {
            ordinals[ReadableType.Null.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Boolean.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Number.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.String.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Map.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Array.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = ordinals;
    }
}
