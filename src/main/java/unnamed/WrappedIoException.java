/*
 * Wraps an IOException in an unchecked exception, keeping it in both a final cause field and a
 * mutable pending field.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public final IOException cause;

    public IOException pendingCause;

    public WrappedIoException(IOException e) {
        super(e);
        cause = e;
        pendingCause = e;
    }
}
