package unnamed;

public final class NullabilityChecker {
    // Only nullability is checked: a nullable type fits only a nullable supertype.
    public static boolean isSubtype(CheckerContexts state, SimpleType subType, SimpleType superType) {
        // Example: String? against String fails; String against String? passes.
        return !subType.isMarkedNullable() || superType.isMarkedNullable();
    }
}
