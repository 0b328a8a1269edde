// Stand-in for React Native's DefaultTurboModuleManagerDelegate: its native half is a plain handle.
package com.facebook.react.defaults;

import com.facebook.jni.HybridData;

import java.util.List;

public class DefaultTurboModuleManagerDelegate {
    public static HybridData initHybrid(List<Object> cxxReactPackages) {
        cxxReactPackages.getClass();
        return new HybridData();
    }
}
