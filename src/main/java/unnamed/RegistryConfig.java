/*
 * Immutable setting holding one int kind fixed at construction.
 */
package unnamed;

public final class RegistryConfig {
    public final int kind;

    public RegistryConfig(int kind) {
        this.kind = kind;
    }
}
