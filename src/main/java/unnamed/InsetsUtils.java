package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class InsetsUtils {
    public static Insets2 getSafeAreaInsets(View view) {
        return UpdatesUtils.getSafeAreaInsets(view);
    }

    public static WindowInsets2 getViewBoundsInGroup(ViewGroup viewGroup, View view) {
        return UpdatesUtils.getViewBoundsInGroup(viewGroup, view);
    }
}
