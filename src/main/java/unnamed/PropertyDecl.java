/*
 * Immutable pair of name and signature strings, both set once in the constructor.
 */
package unnamed;

public final class PropertyDecl {
    public final String name, signature;

    public PropertyDecl(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }
}
