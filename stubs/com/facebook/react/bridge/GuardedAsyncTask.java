// Stand-in for React Native's GuardedAsyncTask: background work run for a React context.
package com.facebook.react.bridge;

public abstract class GuardedAsyncTask {
    public final ReactApplicationContext reactContext;

    protected GuardedAsyncTask(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public abstract void doInBackgroundGuarded(Object[] params);
}
