/*
 * A binder interface adding no methods beyond IInterface's asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
