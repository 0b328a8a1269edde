/*
 * Holds the special name "<this>" as a shared constant.
 */
package unnamed;

public final class NameConstants {
    public static final SimpleName excludedName = Name.special("<this>");
}
