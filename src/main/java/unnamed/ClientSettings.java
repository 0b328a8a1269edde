/*
 * Immutable subset of client configuration holding the version, clock source, name and listener
 * group, set at construction with no defaults.
 */
package unnamed;

public final class ClientSettings {
    public final int version;
    public final ClockSource clock;
    public final String name;
    public final ListenerGroup listeners;

    public ClientSettings(int version, ClockSource clock, String name, ListenerGroup listeners) {
        this.version = version;
        this.clock = clock;
        this.name = name;
        this.listeners = listeners;
    }
}
