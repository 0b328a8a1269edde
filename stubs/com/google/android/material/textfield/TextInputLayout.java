// Stands in for Material's TextInputLayout: inputFrame is the frame that holds the edit text.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout inputFrame;

    public TextInputLayout(Context context) {
        super(context);
        inputFrame = new FrameLayout(context);
        addView(inputFrame);
    }
}
