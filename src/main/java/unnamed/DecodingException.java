/*
 * Checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class DecodingException extends IOException {
    public DecodingException(final String message) {
        super(message);
    }
}
