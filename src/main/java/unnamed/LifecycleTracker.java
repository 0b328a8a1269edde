/*
 * Activity lifecycle callbacks whose methods are all empty. The object's only state is the
 * activity field, which none of these callbacks reads or writes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// ActivityRecreator's callbacks: activity is set from the main thread once recreation starts.
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Typed as Object and assigned from outside this class.
     */
    public Object activity;

    public void onActivityCreated(Activity a, Bundle state) {}
    public void onActivityStarted(Activity a) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityPaused(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle state) {}
    public void onActivityDestroyed(Activity a) {}
}
