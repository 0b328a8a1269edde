/*
 * Declaration with a container and an arity, both fixed at construction and returned by plain
 * getters.
 */
package unnamed;

public class MemberDeclaration implements Declaration {
    public final Declaration container;
    public final int arity;

    public MemberDeclaration(Declaration container, int arity) {
        this.container = container;
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public Declaration getContainer() {
        return container;
    }
}
