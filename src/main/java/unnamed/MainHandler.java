package unnamed;

import android.os.Handler;
import android.os.Looper;

// Main-thread handler carrying the callback that posted work reaches.
public final class MainHandler extends Handler {
    public final CompletionCallback callback;

    public MainHandler(CompletionCallback callback) {
        // Bound to the main looper, so handled messages run on the main thread.
        super(Looper.getMainLooper());
        this.callback = callback;
    }
}
