/*
 * Picks a scroll feedback delegate for a NestedScrollView by API level: a platform-backed one from
 * API 35 on, otherwise a no-op.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewCompat {
    public final ScrollFeedbackDelegate delegate;

    public ScrollViewCompat(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new PlatformScrollFeedback(nestedScrollView);
        } else {
            this.delegate = new NoOpScrollFeedback();
        }
    }
}
