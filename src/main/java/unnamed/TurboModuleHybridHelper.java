/*
 * Forwards a list to DefaultTurboModuleManagerDelegate.initHybrid and returns the HybridData it
 * produces.
 */
package unnamed;

import com.facebook.jni.HybridData;
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate;

import java.util.List;

public final class TurboModuleHybridHelper {
    public final HybridData initHybrid(List<Object> list) {
        return DefaultTurboModuleManagerDelegate.initHybrid(list);
    }
}
