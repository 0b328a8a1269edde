/*
 * PropertyDefinition subclass passing name, annotations, type, index and accessor through
 * unchanged.
 */
package unnamed;

public class FieldEntry extends PropertyDefinition {
    public FieldEntry(String name, ClassMetadata[] annotations, TypeArgument type, int index, PropertyAccessor accessor) {
        super(name, annotations, type, index, accessor);
    }
}
