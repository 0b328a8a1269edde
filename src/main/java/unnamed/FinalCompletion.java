/*
 * Completion that passes Integer.MAX_VALUE up and keeps the given cause.
 */
package unnamed;

public final class FinalCompletion extends Completion {
    public final Throwable cause;

    public FinalCompletion(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
