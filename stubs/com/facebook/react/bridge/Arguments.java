// Stand-in for React Native's Arguments: creates the bridge's map and array values.
package com.facebook.react.bridge;

public final class Arguments {
    /**
     * Gives JavaOnlyMap; React Native gives WritableNativeMap.
     */
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}
