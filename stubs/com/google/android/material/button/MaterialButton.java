// Stands in for Material's MaterialButton: updateLayout() re-lays out the button after its icon or text changed.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public static void updateLayout(MaterialButton button) {
        button.requestLayout();
    }
}
