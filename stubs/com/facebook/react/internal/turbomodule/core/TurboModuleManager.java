// Stands in for React Native's TurboModuleManager: modules built on first request from their providers and kept.
package com.facebook.react.internal.turbomodule.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

public final class TurboModuleManager {
    public final HashMap<String, Provider> providers = new HashMap<>();
    public final ArrayList<String> eagerInitModuleNames = new ArrayList<>();
    public final HashMap<String, Object> modules = new HashMap<>();

    public List<String> getEagerInitModuleNames() {
        return eagerInitModuleNames;
    }

    public Object getModule(String name) {
        return modules.computeIfAbsent(name, key -> providers.get(key).get());
    }
}
