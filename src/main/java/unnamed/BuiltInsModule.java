/*
 * Base for a built-ins module. initialize creates its owner ModuleHandle, and the overridable
 * getters default to no package fragments, no members extension, an all-accepting member filter
 * and no class factories.
 */
package unnamed;

import java.util.Collections;

public abstract class BuiltInsModule {
    public final StorageProvider storageManager;
    public ModuleHandle ownerModule;

    public BuiltInsModule(StorageProvider storageManager) {
        this.storageManager = storageManager;
    }

    public void initialize() {
        ownerModule = new ModuleHandle(Name.special("<built-ins module>"), storageManager, this);
    }

    public ModuleHandle getOwnerModule() {
        // Null until initialize has run.
        return ownerModule;
    }

    public PackageFragmentProvider getBuiltIns() {
        return PackageFragmentProvider.NONE;
    }

    public ClassMembersExtension getMembersExtension() {
        return ClassMembersExtension.NONE;
    }

    public MemberFilter getMemberFilter() {
        return MemberFilter.ALL;
    }

    public Iterable getClassFactories() {
        return Collections.emptyList();
    }
}
