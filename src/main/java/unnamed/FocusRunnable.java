/*
 * When run, looks up the InputMethodManager through the view's context by the "input_method"
 * service name and asks it to show soft input for that view with flags 0.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// kind 0: shows the soft keyboard for the view.
public final class FocusRunnable implements Runnable {
    public final View view;
    public final int kind;

    public FocusRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
