/*
 * Gives each host its own Controller. The controller's restoreState stores a Bundle on the first
 * call and throws IllegalStateException on any later call.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentHost {
    public final Controller controller = new Controller();

    // The saved-state controller: a state is restored at most once.
    public static final class Controller {
        public Bundle restoredState;
        public boolean restored;

        public void restoreState(Bundle state) {
            if (restored) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }
            // The flag, not restoredState, records the call, so a null bundle still counts as
            // restored.
            restored = true;
            restoredState = state;
        }
    }
}
