/*
 * Abstract Kotlin type model that exposes unwrapping, nullability, attributes and constructor
 * kind; typeConstructor simply forwards to getConstructor.
 */
package unnamed;

public abstract class KotlinType implements TypeModel, ResolvedType, TypeReference {
    public abstract UnwrappedType unwrap();

    public abstract boolean isMarkedNullable();

    public abstract TypeProjection getAttributes();

    // One of TypeUtils.CLASS, TYPE_PARAMETER or INTERSECTION.
    public abstract int getConstructorKind();

    @Override
    public TypeConstructorInfo typeConstructor() {
        return getConstructor();
    }
}
