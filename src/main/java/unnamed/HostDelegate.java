/*
 * Keeps the activity, the hosts and the launch options needed to start a React app, and stores the
 * root view that loadApp gets back. A non-null reactHost always wins and nativeHost goes unused;
 * only when reactHost is null does the native host's instance manager start the application.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

// React Native's ReactDelegate: loads the app through the React host (bridgeless) or the native host.
public class HostDelegate {
    public final Activity activity;
    public final ReactHostHandle reactHost;
    public final NativeHost nativeHost;
    public final Bundle launchOptions;
    /**
     * Null until loadApp runs; each later call replaces it.
     */
    public View rootView;

    public HostDelegate(Activity activity, ReactHostHandle reactHost, Bundle launchOptions) {
        // This constructor passes no native host, so loadApp needs a non-null reactHost when an
        // instance is built this way.
        this(activity, reactHost, null, launchOptions);
    }

    HostDelegate(Activity activity, ReactHostHandle reactHost, NativeHost nativeHost, Bundle launchOptions) {
        this.activity = activity;
        this.reactHost = reactHost;
        this.nativeHost = nativeHost;
        this.launchOptions = launchOptions;
    }

    public void loadApp(String appKey) {
        if (reactHost != null) {
            rootView = reactHost.startSurface(activity, appKey, launchOptions);
        } else {
            rootView = nativeHost.getInstanceManager().startReactApplication(activity, appKey, launchOptions);
        }
    }
}
