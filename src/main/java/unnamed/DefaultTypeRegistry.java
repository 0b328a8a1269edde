/*
 * TypeRegistry implementation exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultTypeRegistry implements TypeRegistry {
    public static final DefaultTypeRegistry INSTANCE = new DefaultTypeRegistry();
}
