package unnamed;

/**
 * Final class with no fields or methods.
 */
public final class ModuleScope {
}
