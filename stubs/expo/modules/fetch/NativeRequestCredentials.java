// Stands in for expo-fetch's credentials enum.
package expo.modules.fetch;

public enum NativeRequestCredentials { INCLUDE, OMIT, SAME_ORIGIN }
