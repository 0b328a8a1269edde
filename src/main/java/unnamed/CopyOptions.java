/*
 * Immutable holder for a single integer buffer size.
 */
package unnamed;

public final class CopyOptions {
    public final int bufferSize;

    public CopyOptions(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
