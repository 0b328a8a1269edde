package unnamed;

import android.content.Context;

// The media session manager's state: the application context and its content resolver.
public final class SessionHelper {
    public final int kind;
    public final boolean flag;
    public Object context;
    public Object resolver;

    public SessionHelper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    // A caller without a pid is checked by package name, otherwise by pid and uid.
    public boolean hasPermission(CallerInfo info, String permission) {
        // The context field must hold a Context by this point, or this cast throws.
        Context context = (Context) this.context;
        if (info.pid < 0) {
            // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as denied.
            return context.getPackageManager().checkPermission(permission, info.packageName) == 0;
        }
        return context.checkPermission(permission, info.pid, info.uid) == 0;
    }
}
