/*
 * Extends a built-ins module with a customizer that serves as both its members extension and its
 * member filter. It also adds a built-in class factory to the inherited factory list. The
 * customizer is read through a storage-backed delegate, using the recorded property reference.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class JvmBuiltInsProvider extends BuiltInsModule {
    public static final PropertyRef[] PROPERTIES;
    public final LazyStorageValue customizerDelegate;
    public BuiltInsCache builtInsCache;

    static {
        // Records the customizer property so that getCustomizer can pass it to the delegate
        // lookup.
        PropertyReferenceRecord reference = new PropertyReferenceRecord(JvmBuiltInsProvider.class, "customizer",
                "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;", 0);
        PROPERTIES = new PropertyRef[]{KClassFactory.instance.property(reference)};
    }

    public JvmBuiltInsProvider(StorageProvider storageManager) {
        super(storageManager);
        // The creator receives this module and the storage manager, and is handed to the delegate
        // that supplies the customizer.
        SharedLambda creator = new SharedLambda(this, storageManager, 9, false);
        customizerDelegate = new LazyStorageValue(storageManager, creator);
    }

    public final BuiltInsCustomizer getCustomizer() {
        PropertyRef property = PROPERTIES[0];
        return (BuiltInsCustomizer) StorageValues.getValue(customizerDelegate, property);
    }

    @Override
    public final ClassMembersExtension getMembersExtension() {
        return getCustomizer();
    }

    @Override
    public final Iterable getClassFactories() {
        Iterable iterable = super.getClassFactories();
        ModuleHandle ownerModule = getOwnerModule();
        // A null owner module fails here, before the factory is built.
        ownerModule.getClass();
        // The built-in factory is appended after the inherited factories rather than replacing
        // them.
        return CollectionsKt.plus(iterable, new BuiltInClassFactory(this.storageManager, ownerModule));
    }

    @Override
    public final MemberFilter getMemberFilter() {
        return getCustomizer();
    }
}
