// Stands in for Material's SideSheetBehavior: i its drag helper, h its state (2 settling), r() sets the state.
package com.google.android.material.sidesheet;

import android.view.View;

import unnamed.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h = 5;
    public View view;

    public void r(int state) {
        h = state;
    }
}
