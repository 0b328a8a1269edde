/*
 * IOException subtype that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class DataParseException extends IOException {
    public DataParseException(String message) {
        super(message);
    }
}
