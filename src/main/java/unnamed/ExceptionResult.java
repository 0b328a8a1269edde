package unnamed;

/**
 * Pairs an exception with an integer code, both passed unchanged to CodedException.
 */
public final class ExceptionResult extends CodedException {
    public ExceptionResult(Exception e, int i) {
        super(e, i);
    }
}
