// Stands in for expo-clipboard's ImageFormat enum.
package expo.modules.clipboard;

public enum ImageFormat {
    JPG, PNG
}
