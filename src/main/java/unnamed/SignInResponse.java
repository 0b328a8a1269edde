/*
 * Pairs a connection status with an account response in two final fields fixed at construction.
 */
package unnamed;

public final class SignInResponse {
    public final ConnectionStatus status;
    public final AccountResponse accountResponse;

    public SignInResponse(ConnectionStatus status, AccountResponse accountResponse) {
        this.status = status;
        this.accountResponse = accountResponse;
    }
}
