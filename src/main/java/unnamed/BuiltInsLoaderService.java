/*
 * Creates the built-ins module on the given storage provider.
 */
package unnamed;

public interface BuiltInsLoaderService {
    BuiltInsModule createBuiltIns(StorageProvider storageManager);
}
