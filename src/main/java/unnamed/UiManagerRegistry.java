/*
 * Listeners stay in insertion order; one added twice is stored twice, and each remove takes out
 * only its first copy.
 */
package unnamed;

import java.util.ArrayList;

// The UIManager's event listeners.
public final class UiManagerRegistry {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void addUIManagerEventListener(Object listener) {
        listeners.add(listener);
    }

    public void removeUIManagerEventListener(Object listener) {
        listeners.remove(listener);
    }
}
