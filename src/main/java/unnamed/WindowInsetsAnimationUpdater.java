/*
 * Drives a window insets animation frame by frame from a ValueAnimator. Each update records the
 * raw fraction on the animation state, reads back the interpolated fraction and builds new insets
 * from the start insets. Types in typeMask are blended toward the end insets, other types keep
 * their start values, and the result is dispatched to the view as animation progress.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;

public final class WindowInsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animationState;
    public final View view;
    public final ViewInsets startInsets;
    public final ViewInsets endInsets;
    public final int typeMask;
    public WindowInsetsAnimationUpdater(
            InsetsAnimation animationState, ViewInsets startInsets, ViewInsets endInsets, int typeMask, View view) {
        this.animationState = animationState;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedFraction = animator.getAnimatedFraction();
        InsetsAnimation animation = animationState;
        InsetsAnimationState state = animation.state;
        // The raw fraction is stored first, so interpolatedFraction reflects this frame.
        state.setFraction(animatedFraction);
        float fraction = state.interpolatedFraction();
        ViewInsets insets = startInsets;
        int i = Build.VERSION.SDK_INT;
        InsetsBuilder builder;
        // The builder class is chosen by SDK level, checking from the highest level down.
        if (i >= 34) {
            builder = new InsetsBuilderApi34(insets);
        } else if (i >= 31) {
            builder = new InsetsBuilderApi31(insets);
        } else if (i >= 30) {
            builder = new InsetsBuilderApi30(insets);
        } else if (i >= 29) {
            builder = new InsetsBuilderApi29(insets);
        } else {
            builder = new InsetsBuilderBase(insets);
        }

        // types in the mask move from the start insets towards the end insets
        for (int type = 1; type <= 512; type <<= 1) {
            InsetsData data = insets.data;
            if ((type & typeMask) == 0) {
                // Types outside the mask are copied unchanged from the start insets.
                builder.setInsets(type, data.insetsOf(type));
            } else {
                EdgeInsets current = data.insetsOf(type);
                EdgeInsets end = endInsets.data.insetsOf(type);
                // Example: current.left 100, end.left 0 and fraction 0.25 give 100 * 0.75 + 0.5 =
                // 75.5, truncated to 75; adding 0.5 rounds to the nearest int for non-negative
                // results.
                int left = (int)((current.left - end.left) * (1.0F - fraction) + 0.5);
                int top = (int)((current.top - end.top) * (1.0F - fraction) + 0.5);
                builder.setInsets(type, ViewInsets.inset(current, left, top, (int)((current.right - end.right) * (1.0F - fraction) + 0.5), (int)((current.bottom - end.bottom) * (1.0F - fraction) + 0.5)));
            }
        }

        ViewInsets result = builder.build();
        // The progress is dispatched with a one-element list holding this animation.
        InsetsAnimationDispatcher.dispatchProgress(view, result, Collections.singletonList(animation));
    }
}
