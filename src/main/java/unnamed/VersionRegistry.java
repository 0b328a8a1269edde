/*
 * Holds an int kind. The static instance is volatile, so every thread reads its latest assignment.
 */
package unnamed;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
