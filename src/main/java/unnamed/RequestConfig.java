/*
 * Immutable holder for a manager handle, an Android context and an enabled flag, all set in the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class RequestConfig {
    public final Context context;
    public final boolean enabled;
    public final ManagerHandle manager;

    public RequestConfig(ManagerHandle manager, Context context, boolean enabled) {
        this.manager = manager;
        this.context = context;
        this.enabled = enabled;
    }
}
