/*
 * Immutable pair of a connection status and an accessor binder, both stored as given.
 */
package unnamed;

import android.os.IBinder;

public final class AccountResponse {
    public final ConnectionStatus status;
    public final IBinder accessorBinder;

    public AccountResponse(ConnectionStatus status, IBinder accessorBinder) {
        this.status = status;
        this.accessorBinder = accessorBinder;
    }
}
