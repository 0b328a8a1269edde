package unnamed;

public final class BuiltInClassFactory {
    public static final Object DEFAULT = new Object();
    public final StorageProvider storageManager;
    public final ModuleHandle module;

    public BuiltInClassFactory(StorageProvider storageManager, ModuleHandle module) {
        this.storageManager = storageManager;
        this.module = module;
    }
}
