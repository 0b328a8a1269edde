/*
 * Static shortcuts that forward to UpdatesUtils for the updates controller and for conversions
 * between dp and pixels.
 */
package unnamed;

public final class SharedUtils {
    public static UpdatesControllerHandle getUpdatesController() {
        return UpdatesUtils.getUpdatesController();
    }

    public static float dpToPx(float dp) {
        return UpdatesUtils.dpToPx(dp);
    }

    public static float pxToDp(float px) {
        return UpdatesUtils.pxToDp(px);
    }
}
