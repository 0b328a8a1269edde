/*
 * Module definition subclass that passes type, annotations, properties and converters unchanged to
 * its parent.
 */
package unnamed;

public class MessageDescriptor extends ModuleDefinition {
    public MessageDescriptor(Class<?> type, ClassMetadata[] annotations, PropertyDefinition[] properties, ConverterDefinition[] converters) {
        super(type, annotations, properties, converters);
    }
}
