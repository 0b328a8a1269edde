/*
 * Unwraps a ValueHolder by returning its value field as it is, including null.
 */
package unnamed;

public final class ValueConverters {
    public static Object convert(ValueHolder holder) {
        return holder.value;
    }
}
