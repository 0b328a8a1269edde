/*
 * Marker for type information usable as a TypeArgument.
 */
package unnamed;

public interface TypeInfo extends TypeArgument {
}
