// Stands in for expo-file-system's WatchEventType enum.
package expo.modules.filesystem;

public enum WatchEventType { CREATED, MODIFIED, DELETED, RENAMED }
