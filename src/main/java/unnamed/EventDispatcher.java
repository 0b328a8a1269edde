/*
 * Fans out three kinds of key event to listeners, each call carrying the window index fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// Media3's DRM session event dispatcher: tells every listener about key events of one window.
public final class EventDispatcher {
    public final int windowIndex;
    /**
     * Copy-on-write iteration works on a snapshot, so a listener added or removed during a
     * dispatch affects only later dispatches and causes no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public EventDispatcher(int windowIndex) {
        this.windowIndex = windowIndex;
    }

    public void dispatchLoaded() {
        for (Listener listener : listeners) {
            listener.onDrmKeysLoaded(windowIndex);
        }
    }

    public void dispatchRestored() {
        for (Listener listener : listeners) {
            listener.onDrmKeysRestored(windowIndex);
        }
    }

    public void dispatchRemoved() {
        for (Listener listener : listeners) {
            listener.onDrmKeysRemoved(windowIndex);
        }
    }

    public interface Listener {
        void onDrmKeysLoaded(int windowIndex);

        void onDrmKeysRestored(int windowIndex);

        void onDrmKeysRemoved(int windowIndex);
    }
}
