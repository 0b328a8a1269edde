package unnamed;

import android.app.Activity;
import android.os.Bundle;

// The bridge-mode ReactDelegate that the activity delegate builds for itself.
public final class LegacyHostDelegate extends HostDelegate {
    public final ActivityDelegate owner;

    public LegacyHostDelegate(ActivityDelegate owner, Activity activity, NativeHost nativeHost, Bundle launchOptions) {
        // The second HostDelegate argument is null; the owning delegate is kept in its own field.
        super(activity, null, nativeHost, launchOptions);
        this.owner = owner;
    }
}
