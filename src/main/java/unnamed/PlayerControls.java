/*
 * Tracks a playback speed and shows it in a TextView. selectChoice stores the new speed and then
 * calls updateAll, so the label always reflects the latest choice.
 */
package unnamed;

import android.widget.PopupWindow;
import android.widget.TextView;

public final class PlayerControls {
    public final PopupWindow settingsWindow;
    public final TextView speedView;
    public float playbackSpeed = 1f;

    public PlayerControls(PopupWindow settingsWindow, TextView speedView) {
        this.settingsWindow = settingsWindow;
        this.speedView = speedView;
    }

    public static void selectChoice(PlayerControls controls, float speed) {
        controls.playbackSpeed = speed;
        controls.updateAll();
    }

    public final void updateAll() {
        // Float concatenation gives "1.0x" for the default 1f and "1.5x" for 1.5f.
        speedView.setText(playbackSpeed + "x");
    }
}
