/*
 * Captures everything one notify call needs (package, id, tag and notification) so it can be sent
 * later.
 */
package unnamed;

import android.app.Notification;

public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public NotifyTask(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }

    /**
     * Passes the four stored values unchanged to the given BoundService.
     */
    public final void send(BoundService service) {
        service.notify(packageName, id, tag, notification);
    }
}
