/*
 * A Declaration subtype with no members of its own.
 */
package unnamed;

public interface OpaqueDeclaration extends Declaration {
}
