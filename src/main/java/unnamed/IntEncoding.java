/*
 * Three integer encoding choices: default, signed and fixed.
 */
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
