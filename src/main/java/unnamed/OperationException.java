/*
 * A coded exception whose message gets a directory-creation prefix for kind 22. Every other kind
 * keeps the bare reason.
 */
package unnamed;

public final class OperationException extends expo.modules.kotlin.exception.CodedException {
    // Kind 22: Directory.create's refusals.
    public OperationException(String reason, int kind) {
        super(kind == 22 ? "Unable to create directory: " + reason : reason, null);
    }
}
