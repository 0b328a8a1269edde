// Stands in for expo-image-picker's crop activity; R is its companion object.
package expo.modules.imagepicker;

public class ExpoCropImageActivity {
    public static final Object R = new Object();
}
