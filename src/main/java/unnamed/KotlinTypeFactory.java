/*
 * Static forwarders that either replace an unwrapped type's attributes or read a type's
 * attributes.
 */
package unnamed;

public final class KotlinTypeFactory {
    public static UnwrappedType create(UnwrappedType type, TypeProjection attributes) {
        return type.replaceAttributes(attributes);
    }

    public static TypeProjection getAttributes(KotlinType type) {
        return type.getAttributes();
    }
}
