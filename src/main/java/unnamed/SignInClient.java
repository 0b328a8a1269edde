/*
 * A single-method contract for a sign-in client that can be disconnected.
 */
package unnamed;

public interface SignInClient {
    void disconnect();
}
