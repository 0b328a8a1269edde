/*
 * A FrameLayout subclass that offers only the single-context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseView extends FrameLayout {
    public BaseView(Context context) {
        super(context);
    }
}
