/*
 * Forwards the index text to MultiServiceAdapter.throwIndexOutOfBounds.
 */
package unnamed;

public final class IndexErrors {
    public static void invalidIndex(String index) {
        MultiServiceAdapter.throwIndexOutOfBounds(index);
    }
}
