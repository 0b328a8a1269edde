package unnamed;

/**
 * Shared constants: a default descriptor, an entry filter built with true, and a provider that
 * declares nothing.
 */
public final class ModuleDescriptor {
    public static final ModuleDescriptor DEFAULT = new ModuleDescriptor();
    public static final EntryFilter FILTER = new EntryFilter(true);
    public static final PackageFragmentProvider builtIns = new PackageFragmentProvider() {};
}
