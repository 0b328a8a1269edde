// Stand-in for React Native's WritableMap (with the ReadableMap getters).
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putInt(String key, int value);

    void putDouble(String key, double value);

    void putString(String key, String value);

    void putMap(String key, WritableMap value);

    int getInt(String key);

    double getDouble(String key);

    String getString(String key);

    WritableMap getMap(String key);
}
