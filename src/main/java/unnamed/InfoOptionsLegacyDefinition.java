/*
 * Describes InfoOptionsLegacy for the record system: a static definition lists its one property,
 * md5, with its annotations and type, and this class serves as that property's accessor. Reads and
 * writes go by property index, where index 0 is md5 and any other index is passed to
 * throwIndexOutOfBounds.
 */
package unnamed;

import expo.modules.filesystem.legacy.InfoOptionsLegacy;
import expo.modules.kotlin.records.Field;

public final class InfoOptionsLegacyDefinition
implements PikaPropertyAccessor {
    public static final ModuleDefinition DEFINITION;

    static {
        InfoOptionsLegacyDefinition accessor = new InfoOptionsLegacyDefinition();
        PropertyDefinition[] properties = new PropertyDefinition[1];
        ClassLoaderHolder holder;
        ClassMetadata[] classAnnotations = {new ClassMetadata(RecordMarker.class, 3, holder = ClassLoaderHolder.INSTANCE)};
        ClassMetadata[] fieldAnnotations = {new ClassMetadata(Field.class, 3, holder)};
        PropertyType propertyType = TypeFactory.DEFAULT_TYPE;
        // The 0 here is the index that the getter and setter below switch on.
        properties[0] = new PropertyDefinition("md5", fieldAnnotations, propertyType, 0, accessor);
        ConverterDefinition[] converters = {new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26)};
        DEFINITION = new ModuleDefinition(InfoOptionsLegacy.class, classAnnotations, properties, converters);
    }

    @Override
    public final Object __pika$PropertyGet(Object object, int index) {
        if (index == 0) {
            object.getClass();
            return ((InfoOptionsLegacy)object).getMd5();
        }
        MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(index));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object object, int index, Object value) {
        if (index == 0) {
            ((InfoOptionsLegacy)object).md5 = (Boolean)value;
            return;
        }
        MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(index));
    }
}
