/*
 * Marker interface with no members; implementing it only groups types under one name.
 */
package unnamed;

public interface VersionEntry {
}
