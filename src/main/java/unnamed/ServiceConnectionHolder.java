/*
 * Holds per-component state for a bound service: a bound flag, the binding, a queue of pending
 * commands and a connection count. It starts unbound, with an empty queue and a count of zero.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionHolder {
    public boolean bound = false;
    public BoundService binding;
    public final ComponentName componentName;
    public final ArrayDeque pendingCommands = new ArrayDeque<>();

    public int connectionCount = 0;

    public ServiceConnectionHolder(ComponentName componentName) {
        this.componentName = componentName;
    }
}
