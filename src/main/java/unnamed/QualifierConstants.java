/*
 * Holds a shared TypeQualifiers instance built with false, named defaultQualifiers.
 */
package unnamed;

public final class QualifierConstants {
    public static final TypeQualifiers defaultQualifiers = new TypeQualifiers(false);
}
