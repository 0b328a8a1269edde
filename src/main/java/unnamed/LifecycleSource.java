/*
 * Holds the Activity that acts as a lifecycle owner.
 */
package unnamed;

import android.app.Activity;

public final class LifecycleSource {
    public final Activity owner;

    public LifecycleSource(Activity owner) {
        this.owner = owner;
    }
}
