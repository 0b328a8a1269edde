/*
 * Holds a string value with an ordered parameter map and writes both in quoted form.
 */
package unnamed;

// An RFC 8941 sf-string item and its parameters.
public final class StructuredItem {
    public final String value;
    public final StructuredParams params = new StructuredParams();

    public StructuredItem(String value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public StructuredParams parameters() {
        return params;
    }

    public void appendTo(StringBuilder sb) {
        // Backslashes are escaped before quotes so the added backslashes are not doubled; the
        // value a"b is written as "a\"b", followed by each parameter.
        sb.append('"').append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        params.appendTo(sb);
    }
}
