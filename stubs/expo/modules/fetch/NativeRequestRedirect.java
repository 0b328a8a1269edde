// Stands in for expo-fetch's redirect enum.
package expo.modules.fetch;

public enum NativeRequestRedirect { FOLLOW, ERROR, MANUAL }
