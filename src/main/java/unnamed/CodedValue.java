/*
 * Immutable triple of a hash, an integer code and any value.
 */
package unnamed;

public final class CodedValue {
    public final int hash;
    public final int code;
    public final Object value;

    public CodedValue(int hash, int code, Object value) {
        this.hash = hash;
        this.code = code;
        this.value = value;
    }
}
