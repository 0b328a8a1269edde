/*
 * Sends a lifecycle event to each observer in order. It iterates over a copy, so observers can add
 * or remove observers without disturbing the current dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class LifecycleDispatcher {
    public final ArrayList<Consumer<LifecycleEvent>> observers = new ArrayList<>();

    public void dispatch(LifecycleEvent event) {
        for (Consumer<LifecycleEvent> observer : new ArrayList<>(observers)) {
            observer.accept(event);
        }
    }
}
