package unnamed;

import android.view.View;

public interface InsetsListener {
    default Object apply(Object first, Object second, Object third) {
        throw new UnsupportedOperationException();
    }

    default WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        return insets;
    }
}
