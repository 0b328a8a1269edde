/*
 * Unchecked exception carrying a message plus an int timeoutOperation code supplied by whoever
 * throws it.
 */
package unnamed;

public final class PlayerTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public PlayerTimeoutException(String message, int timeoutOperation) {
        super(message);
        this.timeoutOperation = timeoutOperation;
    }
}
