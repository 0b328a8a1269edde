// Stands in for expo-image-picker's MediaTypes enum.
package expo.modules.imagepicker;

public enum MediaTypes { IMAGE, VIDEO, ALL }
