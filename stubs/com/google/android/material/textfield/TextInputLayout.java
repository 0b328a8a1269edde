// Stands in for Material's TextInputLayout: s is the frame that holds the edit text.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout s;

    public TextInputLayout(Context context) {
        super(context);
        s = new FrameLayout(context);
        addView(s);
    }
}
