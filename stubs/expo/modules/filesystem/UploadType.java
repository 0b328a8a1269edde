// Stands in for expo-file-system's UploadType enum.
package expo.modules.filesystem;

public enum UploadType { BINARY_CONTENT, MULTIPART }
