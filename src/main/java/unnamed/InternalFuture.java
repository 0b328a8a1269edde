/*
 * A future that set or setException completes once. Listeners added before completion are queued
 * and run by the completing thread; later ones run at once. get waits on the monitor until done.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// A settable future: value holds the result, or a FailureValue once it failed.
public class InternalFuture implements Future {
    public volatile Object value;
    public volatile boolean done;
    private final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                // The queued wrapper still hands the listener to its own executor.
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        // Runs outside the lock, so the listener never runs while this future's monitor is held.
        executor.execute(listener);
    }

    public boolean set(Object result) {
        synchronized (this) {
            if (done) {
                return false;
            }
            // value is written before the volatile done, so a thread that sees done as true
            // through isDone also sees the value.
            value = result;
            done = true;
            notifyAll();
        }
        // Runs after the lock is released; done is already true here, so addListener no longer
        // appends to the list.
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
        return true;
    }

    public boolean setException(Throwable error) {
        return set(new FailureValue(error));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation is not supported: cancel returns false and changes nothing.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            // The loop guards against spurious wakeups; notifyAll in set ends the wait.
            wait();
        }
        if (value instanceof FailureValue) {
            // A stored failure surfaces as ExecutionException wrapping the original exception.
            throw new ExecutionException(((FailureValue) value).exception);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
        return get();
    }
}
