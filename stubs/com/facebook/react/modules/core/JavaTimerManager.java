// Stands in for React Native's JavaTimerManager: o the React context, w whether headless tasks run, a() drops the frame callback, b() sets the idle callback.
package com.facebook.react.modules.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JavaTimerManager {
    public final Object o;
    public final AtomicBoolean w = new AtomicBoolean(true);
    public boolean frameCallbackPosted = true;
    public boolean idleCallbackPosted;

    public JavaTimerManager(Object context) {
        this.o = context;
    }

    public void a() {
        frameCallbackPosted = false;
    }

    public void b() {
        idleCallbackPosted = !w.get();
    }
}
