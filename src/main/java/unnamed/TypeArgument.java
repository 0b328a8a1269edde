/*
 * Marker for values usable as type arguments; TypeInfo extends it.
 */
package unnamed;

public interface TypeArgument {
}
