/*
 * Holds a lock object, a listener list, a completion flag and an exception; notifyListeners runs
 * each listener in list order on the calling thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaskState {
    public final Object lock = new Object();
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean completed;
    public Exception exception;

    public void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
