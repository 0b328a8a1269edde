/*
 * Immutable bundle of client configuration values, each set once through the full constructor.
 */
package unnamed;

public final class ClientConfig {
    public final int kind, version;
    public final ClockSource clock;
    public final String name;
    public final ListenerGroup listeners;
    public final long timeoutMillis, startMillis, endMillis;
    public final StateStore store;
    public final RetryPolicy retryPolicy;

    public ClientConfig(int kind) {
        // Sets only the kind and uses the shared DefaultClock; version and all three longs stay 0,
        // while the name, listeners, store and retry policy stay null.
        this(kind, 0, DefaultClock.INSTANCE, null, null, 0, 0, 0, null, null);
    }

    public ClientConfig(int kind, int version, ClockSource clock, String name, ListenerGroup listeners, long timeoutMillis, long startMillis, long endMillis, StateStore store, RetryPolicy retryPolicy) {
        this.kind = kind;
        this.version = version;
        this.clock = clock;
        this.name = name;
        this.listeners = listeners;
        this.timeoutMillis = timeoutMillis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.store = store;
        this.retryPolicy = retryPolicy;
    }
}
