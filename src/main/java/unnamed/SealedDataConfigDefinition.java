/*
 * Describes the SealedDataConfig record for index-based property access. A static definition lists
 * two Field-annotated properties, ivLength at index 0 and tagLength at index 1, and names this
 * class as their accessor. The get and set methods dispatch on that same index, so the order of
 * the properties array and the index checks must stay in step.
 */
package unnamed;

import expo.modules.crypto.aes.records.SealedDataConfig;
import expo.modules.kotlin.records.Field;

public final class SealedDataConfigDefinition implements PropertyAccessor {
    public static final ModuleDefinition definition;

    static {
        final SealedDataConfigDefinition accessor = new SealedDataConfigDefinition();
        final PropertyDefinition[] properties = new PropertyDefinition[2];
        final ClassLoaderHolder holder = ClassLoaderHolder.INSTANCE;
        // Class-level metadata marking the type with RecordMarker.
        final ClassMetadata[] classAnnotations = {new ClassMetadata(RecordMarker.class, 3, holder)};
        final ClassMetadata[] ivLengthAnnotations = {new ClassMetadata(Field.class, 3, holder)};
        final PropertyType propertyType = TypeFactory.defaultType;
        properties[0] = new PropertyDefinition("ivLength", ivLengthAnnotations, propertyType, 0, accessor);
        final ClassMetadata[] tagLengthAnnotations = {new ClassMetadata(Field.class, 3, holder)};
        properties[1] = new PropertyDefinition("tagLength", tagLengthAnnotations, propertyType, 1, accessor);
        final ConverterDefinition[] converters = {new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26)};
        definition = new ModuleDefinition(SealedDataConfig.class, classAnnotations, properties, converters);
    }

    @Override
    public final Object __pika$PropertyGet(final Object o, final int index) {
        // Index 0 reads ivLength and index 1 reads tagLength. Any other index is reported through
        // IndexErrors.invalidIndex with the index as text, and null is returned if that call
        // returns.
        if (index != 0) {
            if (index == 1) {
                o.getClass();
                return ((SealedDataConfig)o).getTagLength();
            }
            IndexErrors.invalidIndex(String.valueOf(index));
            return null;
        }
        o.getClass();
        return ((SealedDataConfig)o).getIvLength();
    }

    @Override
    public final void __pika$PropertySet(final Object o, final int index, final Object value) {
        if (index != 0) {
            if (index == 1) {
                final SealedDataConfig config = (SealedDataConfig)o;
                // A null value throws NullPointerException before assignment, and a non-Integer
                // value throws ClassCastException.
                value.getClass();
                config.tagLength = (Integer)value;
                return;
            }
            // Unknown indexes are reported the same way as in the getter, and nothing is written.
            IndexErrors.invalidIndex(String.valueOf(index));
            return;
        }
        final SealedDataConfig config = (SealedDataConfig)o;
        value.getClass();
        config.ivLength = (Integer)value;
    }
}
