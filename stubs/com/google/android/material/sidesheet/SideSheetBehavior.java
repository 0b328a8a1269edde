// Stands in for Material's SideSheetBehavior: its drag helper, its state (2 settling), setStateInternal() sets the state.
package com.google.android.material.sidesheet;

import android.view.View;

import unnamed.DragHelper;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    public int state = 5;
    public View view;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
