/*
 * Keeps the manager, client and API key as plain Objects and casts them back only when a failure
 * arrives.
 */
package unnamed;

// GoogleApiManager's per-client callbacks: a failure goes to the client's registered handle.
public final class ClientConnectionCallbacks {
    public final Object client;
    public final Object manager;
    public final Object apiKey;
    public boolean serviceBrokerBound;
    public Object accountAccessor;
    public Object scopes;

    public ClientConnectionCallbacks(ApiManager manager, ApiClient client, ApiKey apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    public void onConnectionFailed(ConnectionStatus status) {
        // Looks up the key in the manager's clients map; an unregistered key gets no handle, so
        // the failure is dropped, and a registered one records the status with a null cause.
        ConnectionHandle entry = ((ApiManager) manager).clients.get((ApiKey) apiKey);
        if (entry != null) {
            entry.handleFailure(status, null);
        }
    }
}
