/*
 * Callback that receives an integer sequence number and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ControllerCallback {
    void onResult(int sequence) throws RemoteException;
}
