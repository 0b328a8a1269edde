/*
 * Holds one eagerly built module named "FallbackBuiltIns" whose built-ins always come from
 * ModuleDescriptor.builtIns.
 */
package unnamed;

public final class FallbackBuiltInsModule extends BuiltInsModule {
    public static final FallbackBuiltInsModule INSTANCE;

    public FallbackBuiltInsModule(ModuleName moduleName) {
        super(moduleName);
    }

    @Override
    public final PackageFragmentProvider getBuiltIns() {
        return ModuleDescriptor.builtIns;
    }

    static {
        FallbackBuiltInsModule fallbackBuiltInsModule = new FallbackBuiltInsModule(new ModuleName("FallbackBuiltIns"));
        // initialize runs before INSTANCE is assigned, so readers of INSTANCE get an initialized
        // module.
        fallbackBuiltInsModule.initialize();
        INSTANCE = fallbackBuiltInsModule;
    }
}
