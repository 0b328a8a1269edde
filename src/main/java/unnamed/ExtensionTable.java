/*
 * Concrete extension registry adding nothing to ExtensionLookup's behavior.
 */
package unnamed;

public final class ExtensionTable extends ExtensionLookup {
}
