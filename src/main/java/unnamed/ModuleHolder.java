/*
 * Keeps a module's definition data and app context, and builds its JavaScriptModuleObject lazily
 * from the name given at construction.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import expo.modules.kotlin.jni.JavaScriptModuleObject;

// A module with its definition; its JS object is made on first use.
public final class ModuleHolder {
    public final ModuleDefinitionData definitionData;
    public final ModuleAppContext appContext;
    public final Lazy jsObjectLazy;
    public boolean hasJsObject;

    public ModuleHolder(ModuleDefinitionData definitionData, ModuleAppContext appContext, String name) {
        this.definitionData = definitionData;
        this.appContext = appContext;
        // hasJsObject becomes true only when the lazy value is first computed. This lets callers
        // tell whether the JS object exists without forcing it to be created.
        this.jsObjectLazy = LazyKt.lazy(() -> {
            hasJsObject = true;
            return new JavaScriptModuleObject(name);
        });
    }
}
