/*
 * Enum with exactly one constant, PENDING; no other states are defined.
 */
package unnamed;

public enum PendingStatus {
    PENDING
}
