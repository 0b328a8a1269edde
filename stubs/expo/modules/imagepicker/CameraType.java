// Stands in for expo-image-picker's CameraType enum.
package expo.modules.imagepicker;

public enum CameraType { BACK, FRONT }
