/*
 * A suspend lambda that pulls one frame from a media retriever at a requested time in
 * microseconds. It wraps the frame as a thumbnail carrying both the requested time and a
 * frame-aligned actual time. With size options, it bounds the frame by a maximum width and height:
 * on API 27 and later through the scaled-frame call, otherwise by fetching the closest frame and
 * shrinking it with its aspect ratio kept. On API 28 and later it derives the frame duration from
 * the duration and frame-count metadata and snaps the time to a whole number of frames. A missing
 * frame is logged, and the result is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import expo.modules.video.VideoThumbnail;
import expo.modules.video.records.VideoThumbnailOptions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoThumbnailGenerator extends SuspendLambdaBase implements Function2 {
    public final MediaMetadataRetriever $retriever;
    public final long $timeUs;
    public final VideoThumbnailOptions $options;

    public VideoThumbnailGenerator(MediaMetadataRetriever retriever, long timeUs, VideoThumbnailOptions options, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$retriever = retriever;
        this.$timeUs = timeUs;
        this.$options = options;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        // Each start builds a fresh instance carrying the same retriever, time and options.
        return new VideoThumbnailGenerator(this.$retriever, this.$timeUs, this.$options, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh copy bound to the given continuation and runs its body at once, with
        // Unit as the resume value.
        return ((VideoThumbnailGenerator) create((CoroutineScopeHandle) coroutineScope, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, that failure is rethrown here.
        ResultChecks.throwOnFailure(obj);
        MediaMetadataRetriever retriever = this.$retriever;
        retriever.getClass();
        VideoThumbnailOptions videoThumbnailOptions = this.$options;
        // Stays null unless both the duration and frame-count metadata are present; while null,
        // the requested time is used unchanged as the actual time.
        Double frameDurationUs = null;
        Pair nativeSizeLimit;
        if (videoThumbnailOptions != null) {
            nativeSizeLimit = videoThumbnailOptions.toNativeSizeLimit();
        } else {
            nativeSizeLimit = null;
        }
        DurationScale timeUnit = DurationScale.MICROSECONDS;
        long timeUs = this.$timeUs;
        Bitmap bitmap;
        if (nativeSizeLimit != null) {
            // The pair's first value is the width limit and its second is the height limit.
            int maxWidth = ((Number) nativeSizeLimit.getFirst()).intValue();
            int maxHeight = ((Number) nativeSizeLimit.getSecond()).intValue();
            if (Build.VERSION.SDK_INT >= 27) {
                bitmap = RetrieverCompat.getScaledFrameAtTime(retriever, Durations.toLong(timeUs, timeUnit), maxWidth, maxHeight);
            } else {
                // OPTION_CLOSEST asks for the closest frame rather than the closest sync frame.
                bitmap = retriever.getFrameAtTime(Durations.toLong(timeUs, timeUnit), MediaMetadataRetriever.OPTION_CLOSEST);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    float floatWidth = width;
                    float floatHeight = height;
                    // The larger ratio picks the tighter bound; for example, a 1920x1080 frame
                    // with 640x640 limits gives max(3.0, 1.6875) = 3.0, which yields 640x360.
                    float scale = Math.max(floatWidth / maxWidth, floatHeight / maxHeight);
                    // A scale of at most 1 means the frame already fits, so it is kept as is and
                    // never enlarged.
                    if (!(scale <= 1.0F)) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (floatWidth / scale), (int) (floatHeight / scale), true);
                        bitmap.getClass();
                    }
                } else {
                    bitmap = null;
                }
            }
        } else {
            // Without options, the closest frame is taken at full size.
            bitmap = retriever.getFrameAtTime(Durations.toLong(timeUs, timeUnit), MediaMetadataRetriever.OPTION_CLOSEST);
        }
        if (bitmap != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                // Duration metadata is in milliseconds; for example, 10000 ms and 300 frames give
                // 10000 * 1000 / 300, about 33333.3 microseconds per frame.
                String durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (durationMs != null) {
                    double mediaDurationMs = Double.parseDouble(durationMs);
                    String frameCount = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
                    if (frameCount != null) {
                        frameDurationUs = mediaDurationMs * 1000.0 / Double.parseDouble(frameCount);
                    }
                }
            }
            long actualTimeUs;
            if (frameDurationUs != null) {
                double doubleValue = frameDurationUs;
                // Align the requested time to a frame boundary.
                actualTimeUs = DurationMath.toDuration(DurationMath.roundToLong(Durations.toLong(timeUs, timeUnit) / doubleValue) * doubleValue, timeUnit);
            } else {
                actualTimeUs = timeUs;
            }
            // The thumbnail carries both the requested time and the frame-aligned time.
            return new VideoThumbnail(bitmap, timeUs, actualTimeUs);
        }
        // Reached only when no frame was returned.
        Logger.error("Failed to generate thumbnail");
        return null;
    }
}
