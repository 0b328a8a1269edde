/*
 * Converter giving a writable form of a value, plus its declared JsValueType.
 */
package unnamed;

public interface JsArrayConverter {
    Object toWritable(Object value);

    JsValueType getReturnType();
}
