/*
 * Holds the connection callbacks, a sign-in client and a raw set of scopes in final fields, all
 * set once by the constructor.
 */
package unnamed;

import java.util.Set;

public final class SignInHelper {
    public final ClientConnectionCallbacks callbacks;
    public final SignInClient signInClient;
    /**
     * The raw Set carries no element type, and the constructor keeps the caller's own set
     * reference.
     */
    public final Set scopes;

    public SignInHelper(ClientConnectionCallbacks callbacks, SignInClient signInClient, Set scopes) {
        this.callbacks = callbacks;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
