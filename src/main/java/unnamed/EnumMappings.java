/*
 * Lookup table from KeyEncoding ordinal to switch case, sized to every constant.
 */
package unnamed;

import expo.modules.crypto.aes.enums.KeyEncoding;

// The `when` table over KeyEncoding: BASE64 -> 1, HEX -> 2.
public final class EnumMappings {
    /**
     * Constants not assigned in the static block keep the array default of 0.
     */
    public static final int[] $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding = new int[KeyEncoding.values().length];

    static {
        $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding[KeyEncoding.BASE64.ordinal()] = 1;
        $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding[KeyEncoding.HEX.ordinal()] = 2;
    }
}
