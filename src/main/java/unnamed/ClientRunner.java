/*
 * Immutable bundle of a client's settings together with the state store, time window, retry
 * policy, listener group and executor service it works with. Every reference is fixed at
 * construction, and nothing is submitted to the executor here.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ClientRunner {
    public final ClientSettings settings;
    public final StateStore store;
    public final TimeWindow window;
    public final RetryPolicy retryPolicy;
    public final ListenerGroup listeners;
    public final ExecutorService executor;

    public ClientRunner(ClientSettings settings, StateStore store, TimeWindow window, RetryPolicy retryPolicy, ListenerGroup listeners, ExecutorService executor) {
        this.settings = settings;
        this.store = store;
        this.window = window;
        this.retryPolicy = retryPolicy;
        this.listeners = listeners;
        this.executor = executor;
    }
}
