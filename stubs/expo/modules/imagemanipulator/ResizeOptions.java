// Stands in for expo-image-manipulator's ResizeOptions record (null keeps the aspect ratio).
package expo.modules.imagemanipulator;

public final class ResizeOptions {
    public final Double width;
    public final Double height;

    public ResizeOptions(Double width, Double height) {
        this.width = width;
        this.height = height;
    }
}
