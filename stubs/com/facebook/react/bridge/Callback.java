// Stand-in for React Native's Callback: a JavaScript function called from native code.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
