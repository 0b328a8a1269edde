/*
 * Coded exception that carries the ERR_INVALID_ARGUMENT code together with a message and a cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class InvalidArgumentException extends CodedException {
    public InvalidArgumentException(String message, Throwable cause) {
        super("ERR_INVALID_ARGUMENT", message, cause);
    }
}
