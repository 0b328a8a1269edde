/*
 * Pairs a FragmentHost with a saved-state Bundle; the bundle can be replaced later, the host
 * cannot.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentEntry {
    public final FragmentHost host;
    public Bundle savedState;

    public FragmentEntry(FragmentHost host, Bundle savedState) {
        this.host = host;
        this.savedState = savedState;
    }
}
