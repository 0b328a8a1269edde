/*
 * Creates a platform LoudnessCodecController for an audio session, with listener callbacks run on
 * DirectExecutor.
 */
package unnamed;

import android.media.LoudnessCodecController;

public abstract class LoudnessCodecFactory {
    public static LoudnessCodecController createController(final int sessionId, final LoudnessListener listener) {
        return LoudnessCodecController.create(sessionId, DirectExecutor.INSTANCE, listener);
    }
}
