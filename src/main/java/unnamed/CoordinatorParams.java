/*
 * ViewGroup layout parameters that add a mutable, untyped behavior slot.
 */
package unnamed;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
