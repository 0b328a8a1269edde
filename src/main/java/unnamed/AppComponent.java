/*
 * Holds one Android Context, stored exactly as passed in.
 */
package unnamed;

import android.content.Context;

public final class AppComponent {
    public final Context context;

    public AppComponent(Context context) {
        this.context = context;
    }
}
