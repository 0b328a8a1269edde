/*
 * Holds one shared, zero-length array of ClassMetadata values.
 */
package unnamed;

public final class DefaultAnnotations {
    public static final ClassMetadata[] VALUES = {};
}
