/*
 * Tests for MultiRoleHolder, whose constructor argument picks the object it wraps in its target
 * field and which methods make sense. A MediaCodec gets input queued, a SegmentRange acts as a
 * one-segment index, int 10 gives a CountDownLatch and int 5 a TaskState, a directory reads stored
 * log lines, and a view gets focus and keyboard calls. Each test wraps a fresh target and checks
 * the target's own state afterwards.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleHolderTest {
    /**
     * Gives each test a fresh directory for the log files, which is deleted after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void codecInputQueuesIntoTheCodec() throws Exception {
        // A fake decoder with 16-byte buffers that copies input to output unchanged, so the output
        // buffer mirrors exactly what was queued.
        ShadowMediaCodec.addDecoder("audio/test", new ShadowMediaCodec.CodecConfig(16, 16, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/test");
        codec.configure(MediaFormat.createAudioFormat("audio/test", 8000, 1), null, null, 0);
        codec.start();
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {1, 2, 3});
        // Output size 3 and time 10 show that the holder passes 3 on as the byte count and 10L as
        // the presentation time.
        new MultiRoleHolder((Object) codec).queueInputBuffer(index, 3, 10L, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Output may not be ready on the first try; a negative index means none yet, so this polls
        // at most ten times.
        for (int i = 0; i < 10 && codec.dequeueOutputBuffer(info, 0) < 0; i++) {
        }
        assertEquals(3, info.size);
        assertEquals(10L, info.presentationTimeUs);
    }

    @Test
    public void singleSegmentIndexCoversThePeriod() {
        SegmentRange range = new SegmentRange("media.mp4", 0, 100);
        MultiRoleHolder index = new MultiRoleHolder((Object) range);
        // A single range covers the whole period: any index returns the range itself, the count is
        // 1, any time maps to segment 0 and its duration is the full period of 9000.
        assertSame(range, index.rangeAt(7));
        assertEquals(1, index.segmentCount(7));
        assertEquals(0, index.indexAt(5000, 9000));
        assertEquals(9000, index.durationAt(0, 9000));
    }

    @Test
    public void latchIsReleasedBySuccessErrorOrDismiss() {
        // Each holder wraps its own latch; one call to onSuccess, onError or dismiss must bring it
        // to zero.
        MultiRoleHolder success = new MultiRoleHolder(10);
        MultiRoleHolder error = new MultiRoleHolder(10);
        MultiRoleHolder dismissed = new MultiRoleHolder(10);
        success.onSuccess("done");
        error.onError(new Exception());
        dismissed.dismiss();
        for (MultiRoleHolder holder : new MultiRoleHolder[] {success, error, dismissed}) {
            assertEquals(0, ((CountDownLatch) holder.target).getCount());
        }
    }

    @Test
    public void taskErrorCompletesOnce() {
        MultiRoleHolder holder = new MultiRoleHolder(5);
        TaskState state = (TaskState) holder.target;
        int[] notified = {0};
        // Counts how many times listeners are told that the task completed.
        state.listeners.add(() -> notified[0]++);
        Exception first = new Exception("first");
        holder.setTaskError(first);
        // The second error is ignored: the task stays completed with the first exception, and
        // listeners are notified only once.
        holder.setTaskError(new Exception("second"));
        assertTrue(state.completed);
        assertSame(first, state.exception);
        assertEquals(1, notified[0]);
    }

    @Test
    public void logReaderLoadsEntriesOfTheLastDay() throws Exception {
        File dir = tmp.getRoot();
        // Writes three lines: one stamped now, one two days old and one that is not JSON.
        FileStore store = new FileStore(dir);
        long now = System.currentTimeMillis();
        store.append("{\"timestamp\":" + now + ",\"message\":\"new\"}");
        store.append("{\"timestamp\":" + (now - 2 * 86400000L) + ",\"message\":\"old\"}");
        store.append("not json");
        CountDownLatch done = new CountDownLatch(1);
        Object[] loaded = new Object[1];
        // Loading starts from the epoch, yet only the current line comes back; the two-day-old
        // line and the non-JSON line are both left out. The callback runs asynchronously, so the
        // latch waits up to ten seconds for it.
        new MultiRoleHolder(dir).loadSince(new Date(0), entries -> {
            loaded[0] = entries;
            done.countDown();
            return null;
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        List<?> entries = (List<?>) loaded[0];
        assertEquals(1, entries.size());
        assertTrue(((String) entries.get(0)).contains("new"));
    }

    @Test
    public void timestampComparisonRules() {
        // The check is inclusive: a stamp equal to the bound passes and one below it fails. A line
        // with no timestamp fails, and a null line throws NullPointerException.
        assertTrue(MultiRoleHolder.isTimestampAtOrAfter(1000, "{\"timestamp\":1000}"));
        assertFalse(MultiRoleHolder.isTimestampAtOrAfter(1001, "{\"timestamp\":1000}"));
        assertFalse(MultiRoleHolder.isTimestampAtOrAfter(0, "{}"));
        assertThrows(NullPointerException.class, () -> MultiRoleHolder.isTimestampAtOrAfter(0, null));
    }

    @Test
    public void keyboardShowsForFocusedEditorAndHides() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        EditText editor = new EditText(activity);
        activity.setContentView(editor);
        // The window must have focus and the main looper must be drained before a view can take
        // focus and raise the soft keyboard.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        new MultiRoleHolder((Object) editor).focusView();
        // focusView posts its work, so the looper is drained again before checking focus and
        // keyboard.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Hiding acts at once, with no looper drain needed.
        new MultiRoleHolder((Object) editor).hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
