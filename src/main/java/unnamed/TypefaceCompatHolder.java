/*
 * Keeps one shared CompatBase in impl, created when the class loads.
 */
package unnamed;

public final class TypefaceCompatHolder {
    public static final CompatBase impl = new CompatBase();
}
