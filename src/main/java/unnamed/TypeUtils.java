/*
 * Classifies a KotlinType by getConstructorKind: 0 is class, 1 type parameter, 2 intersection;
 * other values match neither check.
 */
package unnamed;

public final class TypeUtils {
    public static final int CLASS = 0, TYPE_PARAMETER = 1, INTERSECTION = 2;

    public static boolean isTypeParameter(KotlinType type) {
        return type.getConstructorKind() == TYPE_PARAMETER;
    }

    public static boolean isIntersection(KotlinType type) {
        return type.getConstructorKind() == INTERSECTION;
    }
}
