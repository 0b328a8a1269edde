// Stand-in for expo-video's VideoThumbnail: a frame and the requested and actual times (Duration raw values).
package expo.modules.video;

import android.graphics.Bitmap;

public class VideoThumbnail {
    public final Bitmap bitmap;
    public final long requestedTime;
    public final long actualTime;

    public VideoThumbnail(Bitmap bitmap, long requestedTime, long actualTime) {
        this.bitmap = bitmap;
        this.requestedTime = requestedTime;
        this.actualTime = actualTime;
    }
}
