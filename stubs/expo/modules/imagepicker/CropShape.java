// Stands in for expo-image-picker's CropShape enum.
package expo.modules.imagepicker;

public enum CropShape { RECTANGLE, OVAL }
