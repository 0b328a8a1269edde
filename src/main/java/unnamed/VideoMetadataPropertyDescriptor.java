/*
 * Describes the VideoMetadata record to a property system and reads and writes its fields by
 * index. The static block builds one descriptor with the record annotation and two nullable-string
 * properties: title at index 0 and artist at index 1. Each property is tagged with the Field
 * annotation and served by one shared accessor instance. Get and set switch on the same two
 * indices, so an index must match its position in the descriptor. Any other index goes to
 * throwIndexOutOfBounds with the index as text.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.records.VideoMetadata;

public final class VideoMetadataPropertyDescriptor implements PropertyAccessor {
    public static final ModuleDefinition descriptor;

    static {
        VideoMetadataPropertyDescriptor accessor = new VideoMetadataPropertyDescriptor();
        ClassMetadata[] field = {new ClassMetadata(Field.class, 3, ClassLoaderHolder.DEFAULT)};
        descriptor = new ModuleDefinition(VideoMetadata.class, new ClassMetadata[]{new ClassMetadata(RecordAnnotation.class, 3, ClassLoaderHolder.DEFAULT)},
                new PropertyDefinition[]{new PropertyDefinition("title", field, TypeFactory.NULLABLE_STRING, 0, accessor), new PropertyDefinition("artist", field, TypeFactory.NULLABLE_STRING, 1, accessor)},
                DefaultConverters.converters);
    }

    @Override
    public Object __pika$PropertyGet(Object owner, int i) {
        if (i == 0) {
            return ((VideoMetadata) owner).title;
        }
        if (i != 1) {
            MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(i));
        }
        return ((VideoMetadata) owner).artist;
    }

    @Override
    public void __pika$PropertySet(Object owner, int i, Object value) {
        if (i == 0) {
            ((VideoMetadata) owner).title = (String) value;
        } else if (i == 1) {
            ((VideoMetadata) owner).artist = (String) value;
        } else {
            MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(i));
        }
    }
}
