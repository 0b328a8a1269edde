/*
 * Describes the VideoSource record for a property framework and gives index-based access to its
 * six properties. The static block builds one property definition per field, each tagged with the
 * Field annotation and given a type and an index. It then gathers them, with the class
 * annotations, into a single ModuleDefinition. The get and set methods read or write the property
 * for a given index, so the indices in the definitions and the switch cases must stay in step.
 */
package unnamed;

import android.net.Uri;

import expo.modules.kotlin.records.Field;
import expo.modules.video.enums.ContentType;
import expo.modules.video.records.DRMOptions;
import expo.modules.video.records.VideoMetadata;
import expo.modules.video.records.VideoSource;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class VideoSourcePropertyDescriptor implements PropertyAccessor {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ModuleDefinition descriptor;

    static {
        VideoSourcePropertyDescriptor accessor = new VideoSourcePropertyDescriptor();
        // Each definition receives the index its switch cases use, plus the same accessor
        // instance, so uri at index 0 is read through getUri.
        PropertyDefinition uriProperty = new PropertyDefinition("uri", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.DEFAULT)}, TypeFactory.forClass(Uri.class, true, null), 0, accessor);
        // Nested record types pass their own descriptors, so drm and metadata reuse those of
        // DRMOptions and VideoMetadata.
        PropertyDefinition drmProperty = new PropertyDefinition("drm", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.DEFAULT)}, TypeFactory.forClass(DRMOptions.class, true, DrmOptionsPropertyDescriptor.descriptor), 1, accessor);
        PropertyDefinition metadataProperty = new PropertyDefinition("metadata", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.DEFAULT)}, TypeFactory.forClass(VideoMetadata.class, true, VideoMetadataPropertyDescriptor.descriptor), 2, accessor);
        // headers is typed as a Map with two String type arguments, built as a generic descriptor
        // rather than from a plain class.
        GenericTypeDescriptor headersType = TypeFactory.forGeneric(Map.class, true, CollectionsKt.listOf(new TypeArgument[]{TypeFactory.STRING_ARGUMENT, TypeFactory.STRING_ARGUMENT}));
        PropertyDefinition headersProperty = new PropertyDefinition("headers", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.DEFAULT)}, headersType, 3, accessor);
                PropertyDefinition useCachingProperty = new PropertyDefinition("useCaching", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.DEFAULT)}, TypeFactory.BOOLEAN_TYPE, 4, accessor);
        // contentType is the only class-based type built with false instead of true as its second
        // argument.
        PropertyDefinition contentTypeProperty = new PropertyDefinition("contentType", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.DEFAULT)}, TypeFactory.forClass(ContentType.class, false, null), 5, accessor);
        ClassMetadata[] classAnnotations = {new ClassMetadata(RecordAnnotation.class, 3, ClassLoaderHolder.DEFAULT), new ClassMetadata(SerializableAnnotation.class, 3, ClassLoaderHolder.DEFAULT)};
        // Properties are listed in index order 0 to 5, followed by four converter definitions, all
        // built with the same argument.
        descriptor = new ModuleDefinition(VideoSource.class, classAnnotations, new PropertyDefinition[]{uriProperty, drmProperty, metadataProperty, headersProperty, useCachingProperty, contentTypeProperty}, new ConverterDefinition[]{new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26)});
    }

    @Override // unnamed.PropertyAccessor
    public final Object __pika$PropertyGet(Object owner, int i) {
        switch (i) {
            case 0:
                return ((VideoSource) owner).getUri();
            case 1:
                return ((VideoSource) owner).getDrm();
            case 2:
                return ((VideoSource) owner).getMetadata();
            case 3:
                return ((VideoSource) owner).getHeaders();
            case 4:
                return ((VideoSource) owner).getUseCaching();
            case 5:
                return ((VideoSource) owner).getContentType();
            default:
                // An index outside 0 to 5 is passed, as text, to throwIndexOutOfBounds.
                MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(i));
                return null;
        }
    }

    @Override // unnamed.PropertyAccessor
    public final void __pika$PropertySet(Object owner, int i, Object value) {
        // Each value is cast to its property's type, so a value of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                ((VideoSource) owner).setUri((Uri) value);
                break;
            case 1:
                ((VideoSource) owner).setDrm((DRMOptions) value);
                break;
            case 2:
                ((VideoSource) owner).setMetadata((VideoMetadata) value);
                break;
            case 3:
                ((VideoSource) owner).setHeaders((Map) value);
                break;
            case 4:
                ((VideoSource) owner).setUseCaching((Boolean) value);
                break;
            case 5:
                ((VideoSource) owner).contentType = (ContentType) value;
                break;
            default:
                MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(i));
                break;
        }
    }
}
