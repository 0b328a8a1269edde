/*
 * Acts as both members extension and member filter, holding its owner module and storage provider
 * as given.
 */
package unnamed;

public final class BuiltInsCustomizer implements ClassMembersExtension, MemberFilter {
    public final ModuleHandle ownerModule;
    public final StorageProvider storageManager;

    public BuiltInsCustomizer(ModuleHandle ownerModule, StorageProvider storageManager) {
        this.ownerModule = ownerModule;
        this.storageManager = storageManager;
    }
}
