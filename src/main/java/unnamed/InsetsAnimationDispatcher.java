/*
 * Walks a view tree depth-first, parent before children, handing the same insets and running list
 * to every view that carries a progress callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.pattukoorai.app.R;

import java.util.List;

public final class InsetsAnimationDispatcher {
    /**
     * Shared cubic curve from (0,0) to (1,1) with control points (0, 1.1) and (0, 1).
     */
    public static final PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    // The callback a view holds under its tag hears the progress, then each child in turn.
    public static void dispatchProgress(View view, ViewInsets insets, List running) {
        // A view without this tag is skipped, but its children are still visited.
        Object callback = view.getTag(R.id.insets_animation_callback);
        if (callback != null) {
            ((InsetsProgressCallback) callback).onProgress(insets, running);
        }
        // Only ViewGroups recurse; plain views end the walk on their branch.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, running);
            }
        }
    }
}
