/*
 * Keeps the RegistryConfig it was built with, and nothing else.
 */
package unnamed;

public final class TransformRegistry {
    public final RegistryConfig config;

    public TransformRegistry(RegistryConfig config) {
        this.config = config;
    }
}
