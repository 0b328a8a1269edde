// Stands in for React Native's com.facebook.react.bridge.ReadableMap.
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.Map;

public interface ReadableMap {
    Iterator<Map.Entry<String, Object>> getEntryIterator();
}
