/*
 * Holds one shared Identifier for the name Companion, created once when the class loads.
 */
package unnamed;

public final class ReservedNames {
    public static final Identifier COMPANION_OBJECT = Name.identifier("Companion");
}
