/*
 * Log event that carries one AndroidClientInfo, fixed at construction.
 */
package unnamed;

public final class ClientInfoHolder extends LogEvent {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfoHolder(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
