/*
 * Forwards to UpdatesUtils for a view's safe-area insets and for a view's bounds within a view
 * group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class InsetsUtils {
    public static SafeAreaInsets getSafeAreaInsets(View view) {
        return UpdatesUtils.getSafeAreaInsets(view);
    }

    public static ViewFrame getViewBoundsInGroup(ViewGroup viewGroup, View view) {
        return UpdatesUtils.getViewBoundsInGroup(viewGroup, view);
    }
}
