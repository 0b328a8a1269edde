/*
 * Subtype of PropertyType that adds no members of its own.
 */
package unnamed;

public interface GenericTypeDescriptor extends PropertyType {
}
