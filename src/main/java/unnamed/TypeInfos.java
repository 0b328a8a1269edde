/*
 * Subclass of TypeFactory adding nothing; its constants and builders are TypeFactory's.
 */
package unnamed;

public final class TypeInfos extends TypeFactory {
}
