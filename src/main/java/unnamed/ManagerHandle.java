/*
 * Marker interface for manager handles, declaring no members.
 */
package unnamed;

public interface ManagerHandle {
}
