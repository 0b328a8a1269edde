/*
 * Pairs a raw set of versions with a registry. Both are fixed at construction, and the set is kept
 * exactly as it was passed.
 */
package unnamed;

import java.util.Set;

public final class VersionPublisher {
    public final Set versions;
    public final VersionRegistry registry;

    public VersionPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
