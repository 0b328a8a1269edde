// Stand-in for React Native's WritableArray (with the ReadableArray getters).
package com.facebook.react.bridge;

public interface WritableArray {
    void pushBoolean(boolean value);

    void pushInt(int value);

    void pushString(String value);

    int size();

    String getString(int index);
}
