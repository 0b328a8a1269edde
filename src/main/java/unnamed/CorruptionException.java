/*
 * IOException subtype that carries a message and an underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
