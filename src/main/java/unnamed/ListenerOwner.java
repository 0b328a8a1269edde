/*
 * Base class that keeps listeners in a copy-on-write list, so iteration tolerates concurrent
 * changes.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerOwner {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
