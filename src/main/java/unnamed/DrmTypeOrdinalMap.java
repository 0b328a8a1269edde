/*
 * Builds a table that maps each DRMType ordinal to a fixed switch case number from 1 to 4, so a
 * switch over the enum can branch on these numbers.
 */
package unnamed;

import expo.modules.video.enums.DRMType;

public abstract class DrmTypeOrdinalMap {
    public static final int[] $SwitchMap$expo$modules$video$enums$DRMType;

    static {
        int[] mapping = new int[DRMType.values().length];
        // Each entry has its own guard, so a constant missing at run time raises NoSuchFieldError,
        // which is ignored; that slot stays 0 and the rest are still filled.
        try {
            mapping[DRMType.CLEARKEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DRMType.FAIRPLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DRMType.PLAYREADY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DRMType.WIDEVINE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$expo$modules$video$enums$DRMType = mapping;
    }
}
