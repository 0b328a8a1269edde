/*
 * Describes the UploadTaskOptions record for a property-accessor scheme, with this class acting as
 * the accessor for all six properties. A static block builds a ModuleDefinition in which each
 * property has a Field annotation entry, a declared type and an index. Get and set switch on that
 * index to call the record's matching getter or setter. The indexes here and in the definitions
 * must therefore stay in step, and an unknown index goes to PropertyErrors.throwIndexOutOfBounds.
 */
package unnamed;

import expo.modules.filesystem.UploadTaskOptions;
import expo.modules.filesystem.UploadType;
import expo.modules.kotlin.records.Field;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class UploadTaskOptionsDefinition implements PropertyAccessor {
    public static final ModuleDefinition definition;

    static {
        UploadTaskOptionsDefinition accessor = new UploadTaskOptionsDefinition();
        ClassLoaderHolder classLoaderHolder = ClassLoaderHolder.INSTANCE;
        ClassMetadata[] recordAnnotations = {new ClassMetadata(RecordMarker.class, 3, classLoaderHolder)};
        ClassMetadata[] headersAnnotations = {new ClassMetadata(Field.class, 3, classLoaderHolder)};
        TypeDescriptor stringType = TypeFactory.stringType;
        // headers and parameters are both declared as a Map of String to String, built with the
        // flag true, whereas uploadType's type is built with false.
        PropertyDefinition headersProperty = new PropertyDefinition("headers", headersAnnotations, TypeFactory.genericOf(Map.class, true, CollectionsKt.listOf(new TypeArgument[]{stringType, stringType})), 0, accessor);
        ClassMetadata[] httpMethodAnnotations = {new ClassMetadata(Field.class, 3, classLoaderHolder)};
        PropertyDefinition httpMethodProperty = new PropertyDefinition("httpMethod", httpMethodAnnotations, stringType, 1, accessor);
        PropertyDefinition uploadTypeProperty = new PropertyDefinition("uploadType", new ClassMetadata[]{new ClassMetadata(Field.class, 3, classLoaderHolder)}, TypeFactory.of(UploadType.class, false, null), 2, accessor);
        // fieldName and mimeType share the optional string descriptor, while httpMethod uses the
        // plain string type.
        TypeDescriptor optionalStringType = TypeFactory.optionalStringType;
        PropertyDefinition fieldNameProperty = new PropertyDefinition("fieldName", new ClassMetadata[]{new ClassMetadata(Field.class, 3, classLoaderHolder)}, optionalStringType, 3, accessor);
        PropertyDefinition mimeTypeProperty = new PropertyDefinition("mimeType", new ClassMetadata[]{new ClassMetadata(Field.class, 3, classLoaderHolder)}, optionalStringType, 4, accessor);
        PropertyDefinition parametersProperty = new PropertyDefinition("parameters", new ClassMetadata[]{new ClassMetadata(Field.class, 3, classLoaderHolder)}, TypeFactory.genericOf(Map.class, true, CollectionsKt.listOf(new TypeArgument[]{stringType, stringType})), 5, accessor);
        // The array order matches indexes 0 to 5, and the converters are the shared
        // DefaultConverters set rather than a list made for this record.
        definition = new ModuleDefinition(UploadTaskOptions.class, recordAnnotations, new PropertyDefinition[]{headersProperty, httpMethodProperty, uploadTypeProperty, fieldNameProperty, mimeTypeProperty, parametersProperty}, DefaultConverters.converters);
    }

    @Override
    public final Object __pika$PropertyGet(Object thisRef, int i) {
        // Indexes are headers 0, httpMethod 1, uploadType 2, fieldName 3, mimeType 4, parameters
        // 5.
        if (i == 0) {
            return ((UploadTaskOptions) thisRef).getHeaders();
        }
        if (i == 1) {
            return ((UploadTaskOptions) thisRef).getHttpMethod();
        }
        if (i == 2) {
            return ((UploadTaskOptions) thisRef).getUploadType();
        }
        if (i == 3) {
            return ((UploadTaskOptions) thisRef).getFieldName();
        }
        if (i == 4) {
            return ((UploadTaskOptions) thisRef).getMimeType();
        }
        if (i == 5) {
            return ((UploadTaskOptions) thisRef).getParameters();
        }
        PropertyErrors.throwIndexOutOfBounds(String.valueOf(i));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object thisRef, int i, Object newValue) {
        // Writes go through the record's setters, and each cast fails with ClassCastException when
        // newValue has the wrong type.
        if (i == 0) {
            ((UploadTaskOptions) thisRef).setHeaders((Map) newValue);
            return;
        }
        if (i == 1) {
            ((UploadTaskOptions) thisRef).setHttpMethod((String) newValue);
            return;
        }
        if (i == 2) {
            ((UploadTaskOptions) thisRef).setUploadType((UploadType) newValue);
            return;
        }
        if (i == 3) {
            ((UploadTaskOptions) thisRef).setFieldName((String) newValue);
        } else if (i == 4) {
            ((UploadTaskOptions) thisRef).setMimeType((String) newValue);
        } else if (i != 5) {
            // Index 5 takes the else branch below; anything outside 0 to 5 lands here.
            PropertyErrors.throwIndexOutOfBounds(String.valueOf(i));
        } else {
            ((UploadTaskOptions) thisRef).setParameters((Map) newValue);
        }
    }
}
