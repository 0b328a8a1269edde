/*
 * Platform loudness-codec update listener under another name; it adds no methods.
 */
package unnamed;

import android.media.LoudnessCodecController;

public interface LoudnessListener extends LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
