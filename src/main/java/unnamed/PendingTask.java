/*
 * Combines a queued job record with a one-shot completion task. The record holds an id, name,
 * payload, target URI, headers, status and timestamps. One of setResult, setException or
 * setCanceled completes the task, and a second completion attempt throws or returns false. State
 * changes happen under the instance lock, and the listener queue is flushed after that lock is
 * released. Listeners and continuations added after completion are flushed at once.
 */
package unnamed;

import android.net.Uri;

import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

public class PendingTask {
    public int attemptCount;
    public Date createdDate;
    public boolean flagged;
    public final Map headers;
    public final String name;
    public final JSONObject payload;
    public int retryCount;
    public Long sizeBytes;
    public PendingStatus status;
    public String title;
    public final UUID uuid;
    public final Uri uri;
    public Date updatedDate;

    public PendingTask(UUID uuid, Date createdDate, String name, String title, JSONObject payload, Uri uri, Map headers) {
        this.uuid = uuid;
        this.createdDate = createdDate;
        this.name = name;
        this.title = title;
        this.payload = payload;
        this.uri = uri;
        this.headers = headers;
        // Each new task starts PENDING with updatedDate set to construction time, while
        // createdDate comes from the caller.
        this.status = PendingStatus.PENDING;
        this.updatedDate = new Date();
    }

    public final String toJson() {
        // Only the id and the status enum's name go into the JSON; payload, headers and the other
        // fields are left out.
        return new JSONObject(MapsKt.mapOf(new Pair[]{new Pair("id", this.uuid.toString()), new Pair("status", this.status.name())})).toString();
    }

    // The Play-services Task shape: TaskImpl is the task that completes; listeners run on completion.
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final ListenerQueue listeners = new ListenerQueue();

    public synchronized boolean isSuccessful() {
        // An incomplete task is not successful, and neither is a canceled one or one holding an
        // exception.
        return complete && !canceled && exception == null;
    }

    public synchronized Object getResult() {
        // The checks run in order. Incomplete throws IllegalStateException, then canceled throws
        // CancellationException, then a stored exception is wrapped in TaskExecutionException.
        // Only after all three is the result returned.
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        // Flushing after the synchronized block means listener code does not run while this task's
        // lock is held.
        listeners.flush(this);
    }

    public void setException(Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        listeners.flush(this);
    }

    /**
     * Unlike setResult and setException, cancelling an already complete task returns false instead
     * of throwing.
     */
    public boolean setCanceled() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = canceled = true;
        }
        listeners.flush(this);
        return true;
    }

    public void flushIfComplete() {
        // Only the completion check is locked; the flush runs after release, as in the setters.
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    public PendingTask addSuccessListener(Executor executor, SuccessListener listener) {
        return add(new TaskCallback(executor, listener));
    }

    public PendingTask addFailureListener(Executor executor, FailureListener listener) {
        return add(new TaskCallback(executor, listener));
    }

    public PendingTask addCompleteListener(Executor executor, CompleteListener listener) {
        return add(new TaskCallback(executor, listener));
    }

    public TaskImpl continueWith(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        // The new TaskImpl is handed to the listener and returned at once, before this task
        // completes.
        add(new ContinuationListener(19, executor, continuation, next));
        return next;
    }

    public TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new ContinuationListener(20, executor, continuation, next));
        return next;
    }

    public TaskImpl onSuccessTask(Executor executor, ResultContinuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new TaskCallback(4, executor, continuation, next));
        return next;
    }

    private PendingTask add(TaskCallback callback) {
        // The listener is queued before the completion check. A task completing concurrently
        // therefore reaches it either through the setter's flush or through this one.
        listeners.add(callback);
        flushIfComplete();
        return this;
    }
}
