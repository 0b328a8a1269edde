package unnamed;

/**
 * getNetworkType reads the stored network type under the instance lock.
 */
public final class NetworkMonitor {
    public int networkType;

    public synchronized int getNetworkType() {
        return networkType;
    }
}
