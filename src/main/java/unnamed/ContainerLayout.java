/*
 * FrameLayout subclass that adds only a context constructor and no behavior.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ContainerLayout extends FrameLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
