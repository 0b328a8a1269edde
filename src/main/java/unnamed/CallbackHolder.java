/*
 * Immutable holder for one callback object, set at construction.
 */
package unnamed;

public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
