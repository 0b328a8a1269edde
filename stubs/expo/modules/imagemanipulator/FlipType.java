// Stands in for expo-image-manipulator's FlipType enum.
package expo.modules.imagemanipulator;

public enum FlipType {
    VERTICAL, HORIZONTAL
}
