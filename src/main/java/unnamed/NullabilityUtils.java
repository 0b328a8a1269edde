package unnamed;

public final class NullabilityUtils {
    // A flexible type is nullable when its upper bound is.
    public static boolean isNullable(ResolvedType type) {
        // Anything that is not a BoundedType must be a KotlinType, or the cast throws.
        return type instanceof BoundedType ? ((BoundedType) type).upper.isMarkedNullable() : ((KotlinType) type).isMarkedNullable();
    }
}
