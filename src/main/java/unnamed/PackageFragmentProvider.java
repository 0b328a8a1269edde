package unnamed;

/**
 * NONE is a shared provider; the interface declares nothing else.
 */
public interface PackageFragmentProvider {
    PackageFragmentProvider NONE = new PackageFragmentProvider() {};
}
