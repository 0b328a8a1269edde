/*
 * Tracks one connection's state together with two sets of requests: those queued before sending
 * and those awaiting replies, kept in an int-keyed SparseArray. failConnection ends both sets with
 * one error and marks the connection failed. unbindIfIdle moves a connected link with no
 * outstanding work into unbinding. Both methods lock the instance.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayDeque;

// Messenger IPC connection. state: 1 connecting, 2 connected, 3 unbinding, 4 failed.
public final class MessengerConnection {
    public final MessengerClient owner;
    public final ArrayDeque<PendingRequest> queue = new ArrayDeque<>();
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public MessengerWrapper messenger;
    public int state = 1;

    public MessengerConnection(MessengerClient owner) {
        this.owner = owner;
    }

    /**
     * Every request, queued or pending, gets the same RequestException with code 0. Both
     * collections are emptied afterwards, so no request is failed twice.
     */
    public synchronized void failConnection(String message) {
        state = 4;
        RequestException error = new RequestException(0, message, null);
        for (PendingRequest request : queue) {
            request.fail(error);
        }
        queue.clear();
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(error);
        }
        pendingRequests.clear();
    }

    public synchronized void unbindIfIdle() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
