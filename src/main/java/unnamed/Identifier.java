/*
 * of returns whatever identifier(name) builds; the constructor is package-private.
 */
package unnamed;

public final class Identifier extends SimpleName {
    Identifier(String name, boolean special) {
        super(name, special);
    }

    public static Identifier of(String name) {
        return identifier(name);
    }
}
