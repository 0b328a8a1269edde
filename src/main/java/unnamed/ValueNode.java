/*
 * Declares a node that yields a value and appends its text form to a given builder, returning a
 * StringBuilder.
 */
package unnamed;

public interface ValueNode {
    Object get();

    StringBuilder appendTo(StringBuilder builder);
}
