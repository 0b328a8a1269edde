/*
 * Marker interface for member containers, declaring no methods.
 */
package unnamed;

public interface MemberContainer {
}
