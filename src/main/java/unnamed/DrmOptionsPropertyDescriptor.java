/*
 * Describes the DRMOptions record for the converter layer: the static block registers two
 * properties, licenseServer as a String at index 0 and headers as a String-to-String Map at index
 * 1, and one shared accessor instance reads and writes both by that index.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.records.DRMOptions;

import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class DrmOptionsPropertyDescriptor implements PropertyAccessor {
    public static final ModuleDefinition descriptor;

    static {
        DrmOptionsPropertyDescriptor accessor = new DrmOptionsPropertyDescriptor();
        // Both property definitions share this one-element annotation array.
        ClassMetadata[] field = {new ClassMetadata(Field.class, 3, ClassLoaderHolder.DEFAULT)};
        TypeDescriptor headersType = TypeFactory.forGeneric(Map.class, true, CollectionsKt.listOf(TypeFactory.STRING_ARGUMENT, TypeFactory.STRING_ARGUMENT));
        // The record itself is tagged with RecordAnnotation metadata and uses the default
        // converter set.
        descriptor = new ModuleDefinition(DRMOptions.class, new ClassMetadata[]{new ClassMetadata(RecordAnnotation.class, 3, ClassLoaderHolder.DEFAULT)},
                new PropertyDefinition[]{new PropertyDefinition("licenseServer", field, TypeFactory.STRING, 0, accessor), new PropertyDefinition("headers", field, headersType, 1, accessor)},
                DefaultConverters.converters);
    }

    @Override
    public Object __pika$PropertyGet(Object owner, int i) {
        // Indices match those given to the PropertyDefinitions; any other value goes to
        // throwIndexOutOfBounds as text.
        if (i == 0) {
            return ((DRMOptions) owner).licenseServer;
        }
        if (i != 1) {
            MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(i));
        }
        return ((DRMOptions) owner).headers;
    }

    @Override
    public void __pika$PropertySet(Object owner, int i, Object value) {
        // Values are cast to the field types, so a wrong type fails with ClassCastException.
        if (i == 0) {
            ((DRMOptions) owner).licenseServer = (String) value;
        } else if (i == 1) {
            ((DRMOptions) owner).headers = (Map) value;
        } else {
            MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(i));
        }
    }
}
