/*
 * Load result carrying a failure code and error; the parent gets null.
 */
package unnamed;

public final class FailedResult extends LoadResult {
    public final int code;
    public final Throwable error;

    public FailedResult(int code, Throwable error) {
        super(null);
        this.code = code;
        this.error = error;
    }
}
