/*
 * Guesses whether the app runs in an emulator from build fingerprint, model, manufacturer, brand,
 * device and product strings.
 */
package unnamed;

import android.os.Build;

public final class EmulatorCheck {
    public static boolean isEmulator() {
        // Any one match returns true; the brand clause needs both brand and device to start with
        // "generic".
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk".equals(Build.PRODUCT);
    }
}
