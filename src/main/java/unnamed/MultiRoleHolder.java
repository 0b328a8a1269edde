/*
 * Holds one untyped target and lets each interface method cast it to the type that method needs: a
 * CountDownLatch for the callbacks, a MediaCodec for codec input, a View for focus and keyboard, a
 * FileStore for loadSince, a TaskState for setTaskError and a SegmentRange for rangeAt. The
 * constructor used decides the target, so calling a method whose cast does not match that target
 * throws ClassCastException. The segment lookup methods return fixed values for a single segment
 * at index 0 whose duration is the frame period.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class MultiRoleHolder implements CodecInput, Defaults, SegmentLookup, ErrorCallback, SuccessCallback, LatchReleaser, Dismissible {
    public Object target;

    /**
     * Kind 5 holds a TaskState, kind 10 a latch with count 1, and any other kind a
     * ConverterDefinition(17).
     */
    public MultiRoleHolder(int kind) {
        switch (kind) {
            default:
                target = new ConverterDefinition(17);
                return;
            case 5:
                target = new TaskState();
                return;
            case 10:
                target = new CountDownLatch(1);
        }
    }

    /**
     * Parses content as JSON and compares its "timestamp" long with toCompare; any parse failure
     * or missing key is caught as a Failure and yields false. Example: {"timestamp":1000} with
     * toCompare 999 gives true, and with 1001 gives false.
     */
    public static boolean isTimestampAtOrAfter(final long toCompare, final String content) {
        // Dereferences content so a null string fails at once with NullPointerException.
        content.getClass();
        Object result;
        try {
            result = new JSONObject(content).getLong("timestamp");
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Long timestamp = (Long)(result instanceof Failure ? null : result);
        return timestamp != null && timestamp >= toCompare;
    }

    @Override
    public void onError(final Exception e) {
        // With a latch of count 1, the first of onError, onSuccess or dismiss releases any waiting
        // thread; a countDown at zero changes nothing.
        CountDownLatch target = (CountDownLatch)this.target;
        target.countDown();
    }

    @Override
    public long timeAt(final long position) {
        return 0L;
    }

    @Override
    public void onSuccess(final Object o) {
        CountDownLatch target = (CountDownLatch)this.target;
        target.countDown();
    }

    @Override
    public long durationAt(final long position, final long framePeriodUs) {
        // Each segment lasts exactly one frame period.
        return framePeriodUs;
    }

    @Override
    public void setParameters(final Bundle parameters) {
        MediaCodec target = (MediaCodec)this.target;
        target.setParameters(parameters);
    }

    @Override
    public void queueSecureInputBuffer(final int index, final CryptoData cryptoData, final long presentationTimeUs, final int flags) {
        MediaCodec target = (MediaCodec)this.target;
        // The data offset is fixed at 0 and the crypto details come from cryptoData.cryptoInfo.
        target.queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
    }

    @Override
    public long firstAvailableIndex(final long position, final long framePeriodUs) {
        return 0L;
    }

    @Override
    public void queueInputBuffer(final int index, final int size, final long presentationTimeUs, final int flags) {
        MediaCodec target = (MediaCodec)this.target;
        target.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public long nextAvailableTime(final long position, final long framePeriodUs) {
        return -9223372036854775807L;
    }

    @Override
    public SegmentRange rangeAt(final long position) {
        // The target itself is returned whatever the position, so it must have been constructed as
        // a SegmentRange.
        return (SegmentRange)target;
    }

    @Override
    public void stop() {
    }

    @Override
    public long indexAt(final long position, final long framePeriodUs) {
        return 0L;
    }

    public void start() {
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long firstIndex() {
        return 0L;
    }

    @Override
    public long segmentCount(final long position) {
        return 1L;
    }

    @Override
    public long availableSegmentCount(final long position, final long framePeriodUs) {
        return 1L;
    }

    public void shutdown() {
    }

    /**
     * The FileStore created here is the target loadSince casts back to.
     */
    public MultiRoleHolder(File cacheDir) {
        target = new FileStore(cacheDir);
    }

    @Override
    public void dismiss() {
        CountDownLatch target = (CountDownLatch)this.target;
        target.countDown();
    }

    public MultiRoleHolder(Object target) {
        this.target = target;
    }

    public MultiRoleHolder() {
    }

    /**
     * Focuses the target when it is a text editor or in edit mode; otherwise it takes the view
     * already focused in the root, falling back to the content view. The runnable is posted only
     * when the chosen view has window focus.
     */
    public void focusView() {
        final View target = (View)this.target;
        if (target == null) {
            return;
        }
        View view;
        if (target.isInEditMode() || target.onCheckIsTextEditor()) {
            target.requestFocus();
            view = target;
        }
        else {
            view = target.getRootView().findFocus();
        }
        if (view == null) {
            view = target.getRootView().findViewById(android.R.id.content);
        }
        if (view != null && view.hasWindowFocus()) {
            view.post(new FocusRunnable(view, 0));
        }
    }

    public void hideKeyboard() {
        final View target = (View)this.target;
        if (target == null) {
            return;
        }
        ((InputMethodManager)target.getContext().getSystemService("input_method")).hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public void loadSince(final Date date, final Function1 function1) {
        // never look back further than one day
        final long max = Long.max(date.getTime(), new Date().getTime() - 86400000L);
        final FileStore store = (FileStore)this.target;
        // The filter receives this holder and the clamped cutoff time.
        final TimestampFilter filter = new TimestampFilter(this, max);
        store.getClass();
        final StoreDispatcher dispatcher = FileStore.dispatcher;
        // The query is handed to StoreDispatcher.executor rather than run directly here.
        final CacheQuery query = new CacheQuery(store, filter, function1, 1);
        dispatcher.getClass();
        StoreDispatcher.executor.execute(new TaskRunner(12, query));
    }

    /**
     * Under the task lock, the first completion wins: it stores the error, wakes threads waiting
     * on the lock and notifies listeners. A task already completed is left unchanged, and the
     * error is logged after the lock is released.
     */
    public void setTaskError(final Exception error) {
        final TaskState state = (TaskState)this.target;
        final Object lock = state.lock;
        synchronized (lock) {
            if (!state.completed) {
                state.completed = true;
                state.exception = error;
                state.lock.notifyAll();
                state.notifyListeners();
                return;
            }
        }
        Logger.error("Cannot set the error on a completed task.");
    }
}
