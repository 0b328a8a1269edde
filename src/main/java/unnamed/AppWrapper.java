/*
 * Holds a context built through from, which stores the application context when there is one.
 */
package unnamed;

import android.content.Context;

public final class AppWrapper {
    public final Context context;

    AppWrapper(Context context) {
        this.context = context;
    }

    public static AppWrapper from(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        Context application = context.getApplicationContext();
        return new AppWrapper(application != null ? application : context);
    }
}
