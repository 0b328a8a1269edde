// Stands in for Expo's CodedException: an exception with an error code (unchecked here).
package expo.modules.kotlin.exception;

public class CodedException extends RuntimeException {
    public final String code;

    public CodedException(String message, Throwable cause) {
        // A fixed code here; Expo's derives the code from the class name instead.
        this("ERR_UNKNOWN", message, cause);
    }

    public CodedException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
