/*
 * Wraps the system NotificationManager to list active notifications and to post new ones. A
 * notification whose extras set the side-channel flag is sent as a task to a process-wide
 * SideChannelManager and then cancelled in the system. That manager is created on first use under
 * a shared lock. Every other notification goes straight to notify.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class NotificationHelper {
    public static HashSet sEnabledNotificationListenerPackages = new HashSet();
    public static String sEnabledNotificationListeners;
    public final Context mContext;
    public final NotificationManager mNotificationManager;
    public static final Object sEnabledNotificationListenersLock = new Object();
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager = null;

    public NotificationHelper(Context context) {
        this.mContext = context;
        this.mNotificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final List getActiveNotificationList() {
        StatusBarNotification[] activeNotifications = this.mNotificationManager.getActiveNotifications();
        // A null array becomes an empty list, so callers never receive null.
        if (activeNotifications == null) {
            return new ArrayList();
        }
        // The list is backed by the array and has a fixed size.
        return Arrays.asList(activeNotifications);
    }

    public final void postNotification(String tag, int id, Notification notification) {
        BaseBundle bundle = notification.extras;
        // Missing extras, or the flag absent or false, send the notification down the plain notify
        // path.
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            NotifyTask notifyTask = new NotifyTask(this.mContext.getPackageName(), id, tag, notification);
            synchronized (sLock) {
                // Checking and creating under sLock means concurrent posts share one manager,
                // which is built from the application context.
                if (sSideChannelManager == null) {
                    sSideChannelManager = new SideChannelManager(this.mContext.getApplicationContext());
                }
                // The task travels as a message with what 0 to the manager's handler.
                sSideChannelManager.handler.obtainMessage(0, notifyTask).sendToTarget();
            }
            // On this path the system notification under the same tag and id is cancelled rather
            // than posted.
            this.mNotificationManager.cancel(tag, id);
        } else {
            this.mNotificationManager.notify(tag, id, notification);
        }
    }
}
