/*
 * Immutable PropertyRef storing owner class, name, signature and int flags exactly as given, with
 * no validation or derived values.
 */
package unnamed;

public final class PropertyReferenceRecord implements PropertyRef {
    public final Class owner;
    public final String name, signature;
    public final int flags;

    public PropertyReferenceRecord(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
