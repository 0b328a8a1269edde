package unnamed;

import android.os.Bundle;

import expo.modules.kotlin.jni.JNIUtils;
import expo.modules.kotlin.jni.JavaScriptModuleObject;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;

public final class ModuleEventEmitter extends EventEmitterBase {

    public final ModuleHolder moduleHolder;

    public ModuleEventEmitter(ModuleHolder moduleHolder, EmitterDelegate delegate, WeakReference weakReference) {
        super(delegate, weakReference);
        this.moduleHolder = moduleHolder;
    }

    /**
     * Any name missing from the module's event definition is rejected with an IllegalStateException. So
     * is every name when there is no definition or no name list.
     */
    public final void validateEventName(String name) {
        ObjectPool eventsDefinition = this.moduleHolder.definitionData.eventsDefinition;
        String[] names;
        if (eventsDefinition == null || (names = (String[]) eventsDefinition.value) == null || !ArraysKt.contains(names, name)) {
            throw new IllegalStateException("Unsupported event: " + name + ".");
        }
    }

    @Override // unnamed.EventEmitterBase
    public final void dispatchEvent(String eventName, Map map) {
        validateEventName(eventName);
        Map converted = null;
        if (map != null) {
            converted = MapHelpers.convertMap(map);
        }
        emitEvent(eventName, converted);
    }

    /**
     * Events are dropped silently when the module has no JS object. Exceptions from the native
     * emit are swallowed unless isAlive() on the module object returns true.
     */
    public final void emitEvent(String eventName, Map map) {
        ModuleHolder holder = this.moduleHolder;
        JsRuntime runtime = holder.appContext.getRuntime();
        // Checking hasJsObject first avoids forcing the lazy value into existence just to emit.
        JavaScriptModuleObject javaScriptModuleObject = holder.hasJsObject ? (JavaScriptModuleObject) holder.jsObjectLazy.getValue() : null;
        if (javaScriptModuleObject != null) {
            try {
                JNIUtils.emitEvent(javaScriptModuleObject, runtime.nativeHandle(), eventName, map);
            } catch (Exception e) {
                if (javaScriptModuleObject.isAlive()) {
                    throw e;
                }
            }
        }
    }

    @Override // unnamed.EventEmitterBase
    public final void sendBundleEvent(String eventName, Bundle bundle) {
        Map map;
        validateEventName(eventName);
        if (bundle != null) {
            map = new LinkedHashMap();
            for (String key : bundle.keySet()) {
                map.put(key, ValueConverter.convert(2, bundle.get(key)));
            }
        } else {
            map = null;
        }
        emitEvent(eventName, map);
    }
}
