package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class EndAnimationRunnable implements Runnable {
    public final ViewGroup container;
    public final View view;
    public final AnimationInfo info;
    public final int kind;

    public EndAnimationRunnable(ViewGroup container, View view, AnimationInfo info, int kind) {
        this.container = container;
        this.view = view;
        this.info = info;
        this.kind = kind;
    }

    /**
     * kind is not read here.
     */
    @Override
    public void run() {
        // kind 3: the view's animation has ended, so its transition ends and the effect completes.
        container.endViewTransition(view);
        info.operation.completeEffect(info);
    }
}
