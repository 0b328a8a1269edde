/*
 * Abstract Name subtype whose package-private constructor limits subclasses to this package.
 */
package unnamed;

public abstract class DeclarationName extends Name {
    DeclarationName(String name, boolean special) {
        super(name, special);
    }
}
