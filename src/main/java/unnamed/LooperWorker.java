package unnamed;

import android.os.HandlerThread;

import java.util.function.Consumer;

// A handler-thread worker that reports a stop to its sink.
public final class LooperWorker {
    /**
     * Neither ready nor stopped is changed by the code in this class.
     */
    public final HandlerThread handlerThread;
    public final Consumer<Object> sink;
    public boolean ready;
    public boolean stopped;

    public LooperWorker(HandlerThread handlerThread, Consumer<Object> sink) {
        this.handlerThread = handlerThread;
        this.sink = sink;
    }

    public void deliver(Object value) {
        // Runs on the caller's thread; nothing here posts to handlerThread.
        sink.accept(value);
    }
}
