/*
 * Wraps a name string. equals is not overridden, so lookups in ValueStore's map find an entry only
 * with the same instance.
 */
package unnamed;

public final class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }
}
