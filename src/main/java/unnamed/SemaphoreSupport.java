/*
 * Holds one constant, segmentSize, which is fixed at 16.
 */
package unnamed;

public final class SemaphoreSupport {
    public static final int segmentSize = 16;
}
