/*
 * Three accessor rendering choices, PRETTY, DEBUG and NONE, with no logic.
 */
package unnamed;

public enum AccessorRenderingPolicy {
    PRETTY, DEBUG, NONE
}
