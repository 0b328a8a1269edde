// Stands in for React Native's bridgeless ReactInstance: h its marker, b its TurboModule manager.
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

public final class ReactInstance {
    public static int h;
    public final TurboModuleManager b = new TurboModuleManager();
}
