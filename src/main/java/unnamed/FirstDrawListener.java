/*
 * Listens for draw passes of one view and hands each pass to a task on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

// Marks the first draw of a view, then removes itself from the main thread.
public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final DrawState state = new DrawState();

    public FirstDrawListener(View view) {
        this.view = view;
    }

    @Override
    public void onDraw() {
        // Runs on every draw while registered, posting ahead of messages already queued on the
        // main looper.
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new TaskRunnable(this, 7, this));
    }

    /**
     * Shared state: whether the first draw has happened, and callbacks still waiting for it.
     */
    public static final class DrawState {
        public boolean drawn;
        public final List<Runnable> pendingCallbacks = new ArrayList<>();
    }
}
