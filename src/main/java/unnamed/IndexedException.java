/*
 * Checked exception keyed by an integer kind. Kind 23 gets the crop-rectangle message; any other
 * kind gets a generic message that names it, for example "Operation failed (5)".
 */
package unnamed;

public final class IndexedException extends Exception {
    public final int kind;

    public IndexedException(int kind) {
        super(kind == 23
                ? "Invalid crop options have been passed. Please make sure the requested crop rectangle is inside the source image."
                : "Operation failed (" + kind + ")");
        this.kind = kind;
    }
}
