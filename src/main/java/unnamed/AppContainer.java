/*
 * Immutable bundle of a context, a splash view provider, a client configuration and an integer
 * kind. All four are stored as passed to the constructor, with no checks and no defaults.
 */
package unnamed;

import android.content.Context;

public final class AppContainer {
    public final Context context;
    public final SplashViewProvider splashViewProvider;
    public final ClientConfig client;
    public final int kind;

    public AppContainer(Context context, SplashViewProvider splashViewProvider, ClientConfig client, int kind) {
        this.context = context;
        this.splashViewProvider = splashViewProvider;
        this.client = client;
        this.kind = kind;
    }
}
