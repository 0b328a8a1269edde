// Stand-in for Material's SwipeDismissBehavior: the drag helper that settles a swiped view.
package com.google.android.material.behavior;

import unnamed.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper viewDragHelper;
}
