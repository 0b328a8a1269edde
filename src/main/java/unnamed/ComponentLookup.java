/*
 * Looks up one component, or a set of components, by qualified key.
 */
package unnamed;

import java.util.Set;

public interface ComponentLookup {
    Object get(QualifiedKey key);

    Set setOf(QualifiedKey key);
}
