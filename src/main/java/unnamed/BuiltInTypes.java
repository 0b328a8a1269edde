/*
 * isConstructedFrom compares qualified names only. isNothing adds a non-null check, while
 * isAnyOrNullableAny ignores nullability and so matches both nullable and non-null Any.
 */
package unnamed;

public final class BuiltInTypes {
    public static final SimpleType ANY = new ClassType(null, false, null);

    public static boolean isConstructedFrom(TypeRef type, QualifiedName fqName) {
        return type.fqName.equals(fqName);
    }

    public static boolean isNothing(TypeRef type) {
        return isConstructedFrom(type, StandardFqNames.NOTHING) && !type.nullable;
    }

    public static boolean isAnyOrNullableAny(TypeRef type) {
        return isConstructedFrom(type, StandardFqNames.ANY);
    }
}
