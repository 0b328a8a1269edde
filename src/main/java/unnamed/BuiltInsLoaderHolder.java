/*
 * Exposes one shared INSTANCE, created when the class loads.
 */
package unnamed;

public final class BuiltInsLoaderHolder {
    public static final BuiltInsLoaderHolder INSTANCE = new BuiltInsLoaderHolder();
}
