/*
 * Task that takes a ControllerCallback and a sequence number and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ControllerTask {
    void invoke(ControllerCallback callback, int sequence) throws RemoteException;
}
