/*
 * Holds the EngineConfig given at construction.
 */
package unnamed;

public final class Session {
    public final EngineConfig components;

    public Session(EngineConfig components) {
        this.components = components;
    }
}
