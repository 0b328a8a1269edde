/*
 * Holds the Android Handler given at construction, which stays fixed for the object's lifetime.
 */
package unnamed;

import android.os.Handler;

public final class ScheduledHost {
    public final Handler handler;

    public ScheduledHost(Handler handler) {
        this.handler = handler;
    }
}
