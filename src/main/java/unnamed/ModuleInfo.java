/*
 * Holds a module's name, storage provider and built-ins, all fixed at construction. toString gives
 * the name's text.
 */
package unnamed;

public class ModuleInfo {
    public final Name name;
    public final StorageProvider storageManager;
    public final BuiltInsModule builtIns;

    public ModuleInfo(Name name, StorageProvider storageManager, BuiltInsModule builtIns) {
        this.name = name;
        this.storageManager = storageManager;
        this.builtIns = builtIns;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
