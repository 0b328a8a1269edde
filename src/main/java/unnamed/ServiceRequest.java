package unnamed;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

// An intent handed to a messaging service, completed when the service is done with it.
public final class ServiceRequest {
    public final Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();

    public ServiceRequest(Intent intent) {
        this.intent = intent;
    }
}
