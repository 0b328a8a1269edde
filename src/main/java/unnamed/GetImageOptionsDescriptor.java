/*
 * Describes the GetImageOptions record to the conversion layer as two indexed properties,
 * imageFormat and jpegQuality, and reads and writes them on an instance by that index. The static
 * block builds the description once and uses one shared accessor instance for both properties. The
 * get and set methods use the same indexes, 0 and 1, that each property receives there.
 */
package unnamed;

import expo.modules.clipboard.GetImageOptions;
import expo.modules.clipboard.ImageFormat;
import expo.modules.kotlin.records.Field;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class GetImageOptionsDescriptor implements PropertyAccessor {
    public static final ModuleDefinition classDefinition;

    static {
        GetImageOptionsDescriptor accessor = new GetImageOptionsDescriptor();
        PropertyDefinition[] properties = new PropertyDefinition[2];
        ClassMetadata[] classAnnotations = new ClassMetadata[1];
        ClassLoaderHolder holder = ClassLoaderHolder.INSTANCE;
        classAnnotations[0] = new ClassMetadata(RecordAnnotation.class, 3, holder);
        ClassMetadata[] imageFormatAnnotations = new ClassMetadata[1];
        // The imageFormat field annotation carries a key argument of format, while the jpegQuality
        // annotation is built without an argument map.
        Pair[] formatKey = {new Pair<>("key", "format")};
        Map formatArguments = MapsKt.mapOf(formatKey);
        imageFormatAnnotations[0] = new ClassMetadata(Field.class, 3, formatArguments);
        TypeDescriptor imageFormatType = TypeFactory.create(ImageFormat.class, false, null);
        properties[0] = new PropertyDefinition("imageFormat", imageFormatAnnotations, imageFormatType, 0, accessor);
        ClassMetadata[] jpegQualityAnnotations = {new ClassMetadata(Field.class, 3, holder)};
        properties[1] = new PropertyDefinition("jpegQuality", jpegQualityAnnotations, TypeFactory.doubleType, 1, accessor);
        classDefinition = new ModuleDefinition(GetImageOptions.class, classAnnotations, properties, DefaultConverters.converters);
    }

    @Override
    public final Object __pika$PropertyGet(Object target, int index) {
        // Index 0 is imageFormat and index 1 is jpegQuality, matching the property definitions
        // above; any other index goes to throwIndexOutOfBounds with the index as text.
        if (index == 0) {
            return ((GetImageOptions) target).getImageFormat();
        }
        if (index != 1) {
            MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(index));
            return null;
        }
        return ((GetImageOptions) target).getJpegQuality();
    }

    @Override
    public final void __pika$PropertySet(Object target, int index, Object value) {
        // The value is cast without a check, so callers must pass an ImageFormat for index 0 and a
        // Double for index 1.
        if (index == 0) {
            ((GetImageOptions) target).setImageFormat((ImageFormat) value);
        } else {
            if (index != 1) {
                MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(index));
                return;
            }
            ((GetImageOptions) target).setJpegQuality((Double) value);
        }
    }
}
