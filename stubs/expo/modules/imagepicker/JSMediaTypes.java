// Stands in for expo-image-picker's JSMediaTypes enum.
package expo.modules.imagepicker;

public enum JSMediaTypes { IMAGES, VIDEOS, LIVE_PHOTOS }
