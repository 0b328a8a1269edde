/*
 * Abstract ContextWrapper base that adds nothing beyond wrapping the given context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {
    public BaseContextWrapper(Context context) {
        super(context);
    }
}
