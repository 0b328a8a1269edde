// Stands in for React Native's JavaTimerManager: the React context, whether headless tasks run, dropping the frame callback and setting the idle callback.
package com.facebook.react.modules.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JavaTimerManager {
    public final Object reactApplicationContext;
    public final AtomicBoolean isRunningTasks = new AtomicBoolean(true);
    public boolean frameCallbackPosted = true;
    public boolean idleCallbackPosted;

    public JavaTimerManager(Object context) {
        this.reactApplicationContext = context;
    }

    public void clearFrameCallback() {
        frameCallbackPosted = false;
    }

    public void maybeIdleCallback() {
        idleCallbackPosted = !isRunningTasks.get();
    }
}
