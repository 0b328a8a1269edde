package unnamed;

/**
 * Pairs an exception with a default-argument mask, both passed unchanged to CodedException.
 */
public final class ExceptionResult extends CodedException {
    public ExceptionResult(Exception cause, int defaultsMask) {
        super(cause, defaultsMask);
    }
}
