/*
 * A binder interface named by DESCRIPTOR, with one notify call taking a package name, id, tag and
 * notification.
 */
package unnamed;

import android.app.Notification;
import android.os.IInterface;

public interface BoundService extends IInterface {
    String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";

    void notify(String packageName, int id, String tag, Notification notification);
}
