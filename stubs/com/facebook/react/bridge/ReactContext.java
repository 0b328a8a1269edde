// Stands in for React Native's ReactContext: the native modules registered with the host.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class ReactContext {
    public final Map<Class<?>, Object> nativeModules = new HashMap<>();

    public <T> T getNativeModule(Class<T> type) {
        return type.cast(nativeModules.get(type));
    }
}
