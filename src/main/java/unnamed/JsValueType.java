/*
 * The three value kinds a JsArrayConverter can report as its return type.
 */
package unnamed;

public enum JsValueType {
    BOOLEAN_ARRAY, INT_ARRAY, STRING
}
