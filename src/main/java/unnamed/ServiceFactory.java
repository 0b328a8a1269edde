/*
 * Creates a service object from a ComponentLookup container.
 */
package unnamed;

public interface ServiceFactory {
    Object create(ComponentLookup container);
}
