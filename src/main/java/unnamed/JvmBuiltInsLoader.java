/*
 * Creates JVM built-ins over the given storage provider and initializes them before returning
 * them.
 */
package unnamed;

public final class JvmBuiltInsLoader implements BuiltInsLoaderService {
    @Override
    public BuiltInsModule createBuiltIns(StorageProvider storageManager) {
        JvmBuiltInsProvider builtIns = new JvmBuiltInsProvider(storageManager);
        builtIns.initialize();
        return builtIns;
    }
}
