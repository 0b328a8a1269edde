/*
 * Factory that creates a ResourceLoader for a given container source.
 */
package unnamed;

public interface LoaderFactory {
    ResourceLoader createLoader(ContainerSource containerSource);
}
