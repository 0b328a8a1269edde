/*
 * Client contract: whether sign-in is needed, fetching a remote service with scopes, the default
 * scopes, and disconnecting with a reason.
 */
package unnamed;

import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set getDefaultScopes();

    void disconnect(String reason);
}
