/*
 * Routes a system back callback to one of three kinds of target, chosen by an integer tag fixed at
 * construction. onBackInvoked casts the stored target to the type that tag names and calls it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackDispatcher implements OnBackInvokedCallback {
    // 0: BackController, 1: BackAction, otherwise a Runnable
    public final int kind;
    public final Object target;

    public BackCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((BackController) this.target).dispatchBack();
                return;
            case 1:
                ((BackAction) this.target).invoke();
                return;
            // Every tag other than 0 or 1 reaches this branch, so the target must then be a
            // Runnable or the cast fails.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
