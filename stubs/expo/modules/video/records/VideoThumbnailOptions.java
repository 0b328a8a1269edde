// Stand-in for expo-video's VideoThumbnailOptions record: an optional largest thumbnail size.
package expo.modules.video.records;

import kotlin.Pair;

public class VideoThumbnailOptions {
    public Integer maxWidth;
    public Integer maxHeight;

    public Pair toNativeSizeLimit() {
        if (maxWidth == null && maxHeight == null) {
            return null;
        }
        int width = maxWidth != null ? maxWidth : Integer.MAX_VALUE;
        int height = maxHeight != null ? maxHeight : Integer.MAX_VALUE;
        return new Pair(width, height);
    }
}
