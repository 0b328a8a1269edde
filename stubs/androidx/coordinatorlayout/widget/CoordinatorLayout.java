// Stands in for AndroidX CoordinatorLayout: the last window insets, and whether they draw a top inset.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.InsetsSnapshot;

public class CoordinatorLayout extends ViewGroup {
    public InsetsSnapshot lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * Every child fills it; AndroidX places each by its behavior.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
