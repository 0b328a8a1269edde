/*
 * Holds one shared TransformRegistry, created once when the class loads.
 */
package unnamed;

public abstract class Registries {
    public static final TransformRegistry registry = new TransformRegistry(new RegistryConfig(9));
}
