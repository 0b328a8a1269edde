/*
 * Static helper forwarding index-out-of-bounds reports to
 * MultiServiceAdapter.throwIndexOutOfBounds.
 */
package unnamed;

public final class PropertyErrors {
    public static void throwIndexOutOfBounds(String index) {
        MultiServiceAdapter.throwIndexOutOfBounds(index);
    }
}
