/*
 * View that reports its safe-area insets and its frame within the root view to a listener, but
 * only when either value differs from the last report. It checks on attach, before every draw
 * while attached through a pre-draw listener, and whenever a listener is set; detaching removes
 * the pre-draw listener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class InsetsAwareView extends BaseView implements ViewTreeObserver.OnPreDrawListener {
    public InsetsListener insetsChangeHandler;
    public SafeAreaInsets lastInsets;
    public ViewFrame lastFrame;

    public InsetsAwareView(Context context) {
        super(context);
    }

    @Override // unnamed.BaseView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
        dispatchInsetsIfChanged();
    }

    @Override // unnamed.BaseView, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        dispatchInsetsIfChanged();
        // Returning true lets the draw proceed; this listener only observes.
        return true;
    }

    public final void dispatchInsetsIfChanged() {
        InsetsListener insetsListener = this.insetsChangeHandler;
        if (insetsListener != null) {
            SafeAreaInsets safeAreaInsets = InsetsUtils.getSafeAreaInsets(this);
            if (safeAreaInsets == null) {
                // A null inset or frame ends the check without touching the stored values, so the
                // next pass tries again.
                return;
            }
            ViewGroup viewGroup = (ViewGroup) getRootView();
            ViewFrame viewBoundsInGroup = InsetsUtils.getViewBoundsInGroup(viewGroup, this);
            if (viewBoundsInGroup == null) {
                return;
            }
            // The stored pair is updated only after the listener returns, so if the listener
            // throws, the next pass reports the same values again.
            if (Objects.equals(this.lastInsets, safeAreaInsets) && Objects.equals(this.lastFrame, viewBoundsInGroup)) {
                return;
            }
            insetsListener.onInsetsChange(this, safeAreaInsets, viewBoundsInGroup);
            this.lastInsets = safeAreaInsets;
            this.lastFrame = viewBoundsInGroup;
        }
    }

    public final void setOnInsetsChangeHandler(InsetsListener insetsListener) {
        this.insetsChangeHandler = insetsListener;
        dispatchInsetsIfChanged();
    }
}
