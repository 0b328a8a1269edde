/*
 * Static helper that switches a window to wide color gamut mode, a call that needs Android API 26.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.Window;

public final class ColorModes {
    public static void enableWideColorGamut(Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
    }
}
