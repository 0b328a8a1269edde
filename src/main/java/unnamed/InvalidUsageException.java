/*
 * Coded exception that carries the ERR_INVALID_USAGE code together with a message and a cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class InvalidUsageException extends CodedException {
    public InvalidUsageException(String message, Throwable cause) {
        super("ERR_INVALID_USAGE", message, cause);
    }
}
