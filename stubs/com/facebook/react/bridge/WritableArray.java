// Stand-in for React Native's WritableArray (with the ReadableArray getters).
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushBoolean(boolean value);

    void pushInt(int value);

    void pushString(String value);

    String getString(int index);
}
