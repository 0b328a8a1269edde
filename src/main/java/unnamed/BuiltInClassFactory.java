/*
 * Holds a storage provider and a module handle, both stored as given.
 */
package unnamed;

public final class BuiltInClassFactory {
    public final StorageProvider storageManager;
    public final ModuleHandle module;

    public BuiltInClassFactory(StorageProvider storageManager, ModuleHandle module) {
        this.storageManager = storageManager;
        this.module = module;
    }
}
