/*
 * An abstract name type that passes its text and special flag straight to DeclarationName.
 */
package unnamed;

public abstract class SimpleName extends DeclarationName {
    SimpleName(String name, boolean special) {
        super(name, special);
    }
}
