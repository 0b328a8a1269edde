/*
 * Abstract base that passes a Context straight to BaseContextWrapper.
 */
package unnamed;

import android.content.Context;

public abstract class ContextAwareBase extends BaseContextWrapper {
   public ContextAwareBase(Context context) {
      super(context);
   }
}
