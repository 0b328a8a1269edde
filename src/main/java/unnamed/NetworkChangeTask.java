/*
 * Holds its BandwidthListener only through a WeakReference, so the task does not keep the listener
 * alive. The NetworkMonitor is held strongly.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class NetworkChangeTask {
    public final WeakReference<BandwidthListener> listenerRef;
    public final NetworkMonitor networkMonitor;

    public NetworkChangeTask(BandwidthListener listener, NetworkMonitor networkMonitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.networkMonitor = networkMonitor;
    }
}
