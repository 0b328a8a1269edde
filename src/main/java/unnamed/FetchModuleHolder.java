/*
 * Holds the app and React contexts and creates an ExpoContext lazily on first use.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FetchModuleHolder {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one ExpoContext
     * and one cached thread pool, which grows threads on demand.
     */
    public final Lazy<ExpoContext> lazyContext = LazyKt.lazy(() -> new ExpoContext(Executors.newCachedThreadPool()));
    private final Context appContext;
    private final ReactContext reactContext;

    public FetchModuleHolder(Context appContext, ReactContext reactContext) {
        this.appContext = appContext;
        this.reactContext = reactContext;
    }

    public Context getAppContext() {
        return appContext;
    }

    public ReactContext getReactContext() {
        return reactContext;
    }
}
