/*
 * Creates an object from a component container lookup.
 */
package unnamed;

public interface ExecutorProvider {
    Object create(ComponentLookup container);
}
