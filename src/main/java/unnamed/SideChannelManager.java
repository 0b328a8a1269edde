/*
 * All record state is touched only inside handleMessage on the handler thread; the connection
 * callbacks just post message 1 with the component name and binder. Message 0 sends a task to
 * every service that answers ACTION, and message 1 updates a record's binding and drains its
 * queue.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;

// Queues side-channel tasks per listener service on its own thread, binds each service and
// hands the queue over once bound.
public final class SideChannelManager implements Handler.Callback, ServiceConnection {
    public static final String ACTION = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";
    public final Context context;
    public final Handler handler;
    public final HashMap<ComponentName, ServiceConnectionHolder> records = new HashMap<>();

    public SideChannelManager(Context context) {
        this.context = context;
        // A dedicated thread keeps all record bookkeeping off the caller's thread.
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(ACTION), 0)) {
                    ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
                    ServiceConnectionHolder record = records.computeIfAbsent(name, ServiceConnectionHolder::new);
                    record.pendingCommands.add(msg.obj);
                    // Binding is attempted only while the record is unbound; connectionCount
                    // counts the attempts, and bound keeps bindService's result.
                    if (!record.bound) {
                        record.connectionCount++;
                        record.bound = context.bindService(new Intent(ACTION).setComponent(name), this, Context.BIND_AUTO_CREATE);
                    }
                    // Flushes at once, in case the service is already connected.
                    flush(record);
                }
                return true;
            case 1:
                Object[] connected = (Object[]) msg.obj;
                ServiceConnectionHolder record = records.get(connected[0]);
                if (record != null) {
                    // A disconnect arrives with a null binder, which clears the binding so that
                    // later tasks wait in the queue. A component with no record is ignored.
                    record.binding = connected[1] == null ? null : (BoundService) ((IBinder) connected[1]).queryLocalInterface(BoundService.DESCRIPTOR);
                    flush(record);
                }
                return true;
            default:
                // Other message codes are not handled here, so returning false leaves them to the
                // handler's normal processing.
                return false;
        }
    }

    private static void flush(ServiceConnectionHolder record) {
        // Sends queued tasks in arrival order until the queue is empty or no binding is present.
        while (record.binding != null && !record.pendingCommands.isEmpty()) {
            ((NotifyTask) record.pendingCommands.poll()).send(record.binding);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        handler.obtainMessage(1, new Object[] {name, service}).sendToTarget();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handler.obtainMessage(1, new Object[] {name, null}).sendToTarget();
    }
}
