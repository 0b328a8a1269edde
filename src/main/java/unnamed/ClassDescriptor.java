/*
 * Passes a type, its annotations, properties and converters unchanged to ModuleDefinition.
 */
package unnamed;

public class ClassDescriptor extends ModuleDefinition {
    public ClassDescriptor(Class<?> type, ClassMetadata[] annotations, PropertyDefinition[] properties, ConverterDefinition[] converters) {
        super(type, annotations, properties, converters);
    }
}
