// Stand-in for React Native's JavaOnlyMap: a WritableMap held in Java.
package com.facebook.react.bridge;

import java.util.HashMap;

public class JavaOnlyMap implements WritableMap {
    public final HashMap<String, Object> values = new HashMap<>();

    public static JavaOnlyMap of(Object... keysAndValues) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public java.util.Iterator<java.util.Map.Entry<String, Object>> getEntryIterator() {
        return values.entrySet().iterator();
    }

    public void putInt(String key, int value) {
        values.put(key, (double) value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putMap(String key, WritableMap value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return ((Number) values.get(key)).intValue();
    }

    public double getDouble(String key) {
        return ((Number) values.get(key)).doubleValue();
    }

    public String getString(String key) {
        return (String) values.get(key);
    }

    public WritableMap getMap(String key) {
        return (WritableMap) values.get(key);
    }
}
