/*
 * Shared qualified-name constants for the Kotlin Unit, Nothing and Any types.
 */
package unnamed;

public final class StandardFqNames {
    public static final QualifiedName UNIT = new QualifiedName("kotlin.Unit");
    public static final QualifiedName NOTHING = new QualifiedName("kotlin.Nothing");
    public static final QualifiedName ANY = new QualifiedName("kotlin.Any");
}
