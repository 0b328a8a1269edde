/*
 * Carries a single immutable name string set by the constructor.
 */
package unnamed;

public class SourceNode {
    public final String name;

    public SourceNode(String name) {
        this.name = name;
    }
}
