/*
 * A ModuleInfo subtype that passes its three arguments straight to ModuleInfo.
 */
package unnamed;

public final class ModuleHandle extends ModuleInfo {
    public ModuleHandle(Name name, StorageProvider storageManager, BuiltInsModule builtIns) {
        super(name, storageManager, builtIns);
    }
}
