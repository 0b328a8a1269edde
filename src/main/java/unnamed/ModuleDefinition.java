/*
 * Holds the four arrays exactly as given, without copying them. isRecord scans the class
 * annotations to decide whether the class is a record.
 */
package unnamed;

// A record's description: its class, class annotations, properties (by accessor index) and converters.
public class ModuleDefinition {
    public final Class<?> type;
    public final ClassMetadata[] annotations;
    public final PropertyDefinition[] properties;
    public final ConverterDefinition[] converters;

    public ModuleDefinition(Class<?> type, ClassMetadata[] annotations, PropertyDefinition[] properties, ConverterDefinition[] converters) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.converters = converters;
    }

    /**
     * Returns true as soon as one annotation's type is RecordMarker or a subtype of it. An empty
     * annotations array gives false.
     */
    public final boolean isRecord() {
        for (ClassMetadata annotation : annotations) {
            if (RecordMarker.class.isAssignableFrom(annotation.type)) {
                return true;
            }
        }
        return false;
    }
}
