/*
 * Extracts the frame closest to timeUs, which need not be a sync frame, scaled to fit within
 * maxWidth by maxHeight.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public final class RetrieverCompat {
    public static Bitmap getScaledFrameAtTime(MediaMetadataRetriever retriever, long timeUs, int maxWidth, int maxHeight) {
        return retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST, maxWidth, maxHeight);
    }
}
