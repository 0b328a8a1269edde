/*
 * Wraps a ValueSource in a final field that is set once at construction.
 */
package unnamed;

public final class WrappedValue {
    public final ValueSource source;

    public WrappedValue(ValueSource source) {
        this.source = source;
    }
}
