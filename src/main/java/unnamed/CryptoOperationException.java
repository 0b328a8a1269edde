/*
 * Coded exception tagged ERR_CRYPTO_OPERATION; the one-argument constructor passes a null cause to
 * the two-argument one.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class CryptoOperationException extends CodedException {
    public CryptoOperationException(String message, Throwable cause) {
        super("ERR_CRYPTO_OPERATION", message, cause);
    }

    public CryptoOperationException(String message) {
        this(message, null);
    }
}
