/*
 * FIFO queue of callbacks that flush drains. The lock guards only each poll, so a callback can add
 * more callbacks, and those run within the same flush.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ListenerQueue {
    public final ArrayDeque<TaskCallback> queue = new ArrayDeque<>();

    public synchronized void add(TaskCallback callback) {
        queue.add(callback);
    }

    public void flush(PendingTask task) {
        while (true) {
            TaskCallback next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.dispatch(task);
        }
    }
}
