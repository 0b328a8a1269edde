/*
 * Immutable outcome that carries one integer status code.
 */
package unnamed;

public final class ConnectionOutcome {
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}
