/*
 * Immutable holder for one Android Handler, fixed at construction.
 */
package unnamed;

import android.os.Handler;

public final class CallbackHost {
    public final Handler target;

    public CallbackHost(Handler target) {
        this.target = target;
    }
}
