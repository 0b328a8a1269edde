// Stands in for Expo's JNIUtils: delivers events to the runtime stand-in.
package expo.modules.kotlin.jni;

import java.util.Arrays;
import java.util.Map;

public final class JNIUtils {
    public static void emitEvent(JavaScriptModuleObject target, Object runtime, String name, Map body) {
        if (target.released || runtime == null) {
            throw new IllegalStateException("JavaScript runtime or module object is gone");
        }
        ((unnamed.JsRuntime) runtime).events.add(Arrays.asList(target.name, name, body));
    }
}
