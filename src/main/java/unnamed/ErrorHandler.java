/*
 * Stores a kind number; the marker argument is accepted but not kept.
 */
package unnamed;

public final class ErrorHandler {
    public final int kind;

    public ErrorHandler(int kind, Object marker) {
        this.kind = kind;
    }
}
