/*
 * Implements ScrollFeedbackDelegate by holding an Android ScrollFeedbackProvider, created once for
 * the view passed to the constructor.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class PlatformScrollFeedback implements ScrollFeedbackDelegate {
    public final ScrollFeedbackProvider provider;

    public PlatformScrollFeedback(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }
}
