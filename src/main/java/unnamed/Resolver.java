/*
 * Holds a shared default Resolver and a default EntryFilter built with false.
 */
package unnamed;

public final class Resolver {
    public static final Resolver DEFAULT = new Resolver();
    public static final EntryFilter DEFAULT_FILTER = new EntryFilter(false);
}
