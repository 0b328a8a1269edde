/*
 * Two access kinds, READ and WRITE, with no behavior attached.
 */
package unnamed;

public enum AccessMode {
    READ, WRITE
}
