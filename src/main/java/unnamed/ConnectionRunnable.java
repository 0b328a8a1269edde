/*
 * Drains the connection's queue one request at a time for as long as its state is 2, recording
 * each request in pendingRequests before it is sent. The lock is held only while polling and
 * recording, so the remote send happens outside it.
 */
package unnamed;

import android.os.Message;
import android.os.RemoteException;

// kind 0: sends the queued requests of a connected MessengerConnection.
public final class ConnectionRunnable implements Runnable {
    public final MessengerConnection connection;
    public final int kind;

    public ConnectionRunnable(MessengerConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (true) {
            PendingRequest request;
            synchronized (connection) {
                // The check repeats on every pass, so the loop stops as soon as the state leaves 2
                // or the queue runs empty.
                if (connection.state != 2 || (request = connection.queue.poll()) == null) {
                    return;
                }
                connection.pendingRequests.put(request.requestId, request);
            }
            try {
                // Sends a message whose what is 0 and whose arg1 is the request id.
                connection.messenger.send(Message.obtain(null, 0, request.requestId, 0));
            } catch (RemoteException e) {
                // A send failure goes to failConnection with the exception's message, and the loop
                // then checks the state again.
                connection.failConnection(e.getMessage());
            }
        }
    }
}
