/*
 * Marker interface with no members. Implementing it only tags a type.
 */
package unnamed;

public interface ValueMetadata {
}
