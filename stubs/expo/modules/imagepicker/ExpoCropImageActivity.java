// Stands in for expo-image-picker's crop activity; Companion is its companion object.
package expo.modules.imagepicker;

public class ExpoCropImageActivity {
    public static final Object Companion = new Object();
}
