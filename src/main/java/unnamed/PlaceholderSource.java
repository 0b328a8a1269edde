/*
 * Holds UID, a fresh Object instance that can serve as an identity-compared sentinel.
 */
package unnamed;

public final class PlaceholderSource {
    public static final Object UID = new Object();
}
