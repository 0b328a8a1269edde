/*
 * Robolectric tests for VideoThumbnailGenerator that register frames and metadata for a path with
 * ShadowMediaMetadataRetriever, open a retriever on it and run the generator through the thumbnail
 * helper. They check the frame size and timing, scaling to a bounding box, a null result when no
 * frame matches, and that a failure handed to invokeSuspend is rethrown unchanged.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import expo.modules.video.VideoThumbnail;
import expo.modules.video.records.VideoThumbnailOptions;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoThumbnailTest {
    /**
     * Holds 2,000,000,000; the frame-boundary test expects actualTime to work out to this same
     * value.
     */
    private static final long SECOND = 1_000_000_000L << 1;

    /**
     * Registers one 1920x1080 frame at 1,000,000 us, a 10000 ms duration and 300 frames under the
     * path, then opens a retriever on that path.
     */
    private static MediaMetadataRetriever retriever(String path) {
        Bitmap frame = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000L, frame);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, "300");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        return retriever;
    }

    private static Object thumbnail(MediaMetadataRetriever retriever, long time, VideoThumbnailOptions options) {
        ResumeHandle caller = new ResumeHandle() {
            public ExecutionContext getContext() {
                return EmptyContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        SuspendLambdaBase frame = new SuspendLambdaBase(1, caller) {
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        // The caller's resumeWith ignores results, so the tests read what invoke returns directly,
        // casting it to VideoThumbnail or checking it for null.
        return new VideoThumbnailGenerator(retriever, time, options, null).invoke(null, frame);
    }

    @Test
    public void frameIsTakenAtAFrameBoundary() {
        VideoThumbnail thumbnail = (VideoThumbnail) thumbnail(retriever("/v.mp4"), SECOND, null);
        assertEquals(1920, thumbnail.bitmap.getWidth());
        assertEquals(SECOND, thumbnail.requestedTime);
        // 10000 ms over 300 frames: 33333.3 us a frame, so 1 s snaps to frame 30.
        assertEquals(Math.round(30 * 10000.0 * 1000 / 300) * 1000L << 1, thumbnail.actualTime);
    }

    @Test
    public void frameIsScaledToTheMaxSize() {
        VideoThumbnailOptions options = new VideoThumbnailOptions();
        options.maxWidth = 480;
        options.maxHeight = 480;
        MediaMetadataRetriever retriever = retriever("/s.mp4");
        Bitmap scaled = Bitmap.createBitmap(480, 270, Bitmap.Config.ARGB_8888);
        // The 480x480 bounds match options.maxWidth and maxHeight, so a request with those bounds
        // gets this 480x270 frame: 1920x1080 fitted to 480 wide keeps 16:9.
        ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource("/s.mp4"), 1_000_000L, 480, 480, scaled);
        Bitmap bitmap = ((VideoThumbnail) thumbnail(retriever, SECOND, options)).bitmap;
        assertEquals(480, bitmap.getWidth());
        assertEquals(270, bitmap.getHeight());
    }

    @Test
    public void missingFrameGivesNull() {
        // Five times SECOND is 10,000,000,000, and no frame is registered for that time, since the
        // only one is at 1,000,000 us.
        assertNull(thumbnail(retriever("/m.mp4"), SECOND * 5, null));
    }

    @Test
    public void failedResultIsRethrown() {
        IllegalStateException failure = new IllegalStateException("failed");
        VideoThumbnailGenerator generator = new VideoThumbnailGenerator(retriever("/f.mp4"), SECOND, null, null);
        // assertSame proves the exception held in Failure is thrown as the same instance, not
        // wrapped in another.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> generator.invokeSuspend(new Failure(failure))));
    }
}
