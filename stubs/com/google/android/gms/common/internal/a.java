// Stands in for Play services' base client (obfuscated com.google.android.gms.common.internal.a): getRemoteService asks for the remote service with its scopes, connectionFailedListener holds the connection-failed listener.
package com.google.android.gms.common.internal;

import java.util.Set;

import unnamed.CallbackHolder;

public class a {
    public Set scopes;
    public CallbackHolder connectionFailedListener;
    // The scopes of the last remote-service request; the server side is not here, so nothing answers it.
    public Set requestedScopes;

    public void getRemoteService(Object accountAccessor, Set scopes) {
        requestedScopes = scopes;
    }
}
