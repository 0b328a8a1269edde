// Stands in for Expo's Either: a JavaScript value that is one of several types (index 0 the first).
package expo.modules.kotlin.types;

public class Either {
    public final Object value;
    public final Class<?>[] types;

    public Either(Object value, Class<?>... types) {
        this.value = value;
        this.types = types;
    }

    // Is the value of the type at index?
    public boolean isType(int index) {
        return types[index].isInstance(value);
    }

    // The value as the type at index.
    public Object get(int index) {
        return types[index].cast(value);
    }
}
