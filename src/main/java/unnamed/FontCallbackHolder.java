/*
 * Holds one callback reference, typed only as Object and fixed at construction.
 */
package unnamed;

public final class FontCallbackHolder {
    public final Object callback;

    public FontCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
