package unnamed;

import android.view.View;

// A three-argument callback: the insets-change handler and the function form are one call.
public interface InsetsListener {
    /**
     * Unless overridden, apply throws, and so does onInsetsChange, which calls it.
     */
    default Object apply(Object first, Object second, Object third) {
        throw new UnsupportedOperationException();
    }

    /**
     * By default the insets pass through unchanged.
     */
    default WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        return insets;
    }

    default void onInsetsChange(View view, SafeAreaInsets insets, ViewFrame frame) {
        apply(view, insets, frame);
    }

    default InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        return insets;
    }
}
