// Stands in for expo-image-picker's DefaultTab enum.
package expo.modules.imagepicker;

public enum DefaultTab { PHOTOS, ALBUMS }
