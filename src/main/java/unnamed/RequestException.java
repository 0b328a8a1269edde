/*
 * Checked exception that carries an integer error code beside its message and cause.
 */
package unnamed;

public final class RequestException extends Exception {
    public final int errorCode;

    public RequestException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
