/*
 * Describes one property by name, annotations, type, index and the PropertyAccessor that reaches
 * it; annotation looks up one of its annotations by class.
 */
package unnamed;

public class PropertyDefinition {
    public final String name;
    public final ClassMetadata[] annotations;
    public final TypeDescriptor type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDefinition(String name, ClassMetadata[] annotations, TypeArgument type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        // The cast throws ClassCastException unless the argument is a TypeDescriptor at runtime.
        this.type = (TypeDescriptor) type;
        this.index = index;
        this.accessor = accessor;
    }

    public final ClassMetadata annotation(Class<?> annotationType) {
        // Linear scan comparing classes by identity; the first match wins, and null is returned
        // when nothing matches or the array is empty.
        for (ClassMetadata annotation : annotations) {
            if (annotation.type == annotationType) {
                return annotation;
            }
        }
        return null;
    }
}
