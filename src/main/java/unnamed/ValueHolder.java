/*
 * Pairs a fixed int kind with a mutable value. The value starts null unless the second constructor
 * sets it.
 */
package unnamed;

public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
