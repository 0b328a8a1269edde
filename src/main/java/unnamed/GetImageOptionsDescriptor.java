package unnamed;

import expo.modules.clipboard.GetImageOptions;
import expo.modules.clipboard.ImageFormat;
import expo.modules.kotlin.records.Field;

import java.util.Map;

import kotlin.Pair;

public final class GetImageOptionsDescriptor implements PropertyAccessor {
    /**
     * Describes GetImageOptions as a record with two fields; the field indices 0 and 1 have to
     * match the get and set switches below.
     */
    public static final ModuleDefinition classDefinition;

    static {
        GetImageOptionsDescriptor getImageOptionsDescriptor = new GetImageOptionsDescriptor();
        PropertyDefinition[] propertyDefinitionArr = new PropertyDefinition[2];
        ClassMetadata[] classMetadataArr = new ClassMetadata[1];
        ClassLoaderHolder classLoaderHolder = ClassLoaderHolder.INSTANCE;
        classMetadataArr[0] = new ClassMetadata(RecordAnnotation.class, 3, classLoaderHolder);
        ClassMetadata[] classMetadataArr2 = new ClassMetadata[1];
        // The imageFormat property is read from the JS key "format".
        Pair[] pairArr = {new Pair<>("key", "format")};
        Map formatArguments = MapHelpers.mapOf(pairArr);
        classMetadataArr2[0] = new ClassMetadata(Field.class, 3, formatArguments);
        TypeDescriptor imageFormatType = TypeFactory.create(ImageFormat.class, false, null);
        propertyDefinitionArr[0] = new PropertyDefinition("imageFormat", classMetadataArr2, imageFormatType, 0, getImageOptionsDescriptor);
        ClassMetadata[] classMetadataArr3 = {new ClassMetadata(Field.class, 3, classLoaderHolder)};
        TypeDescriptor jpegQualityType = TypeFactory.doubleType;
        propertyDefinitionArr[1] = new PropertyDefinition("jpegQuality", classMetadataArr3, jpegQualityType, 1, getImageOptionsDescriptor);
        classDefinition = new ModuleDefinition(GetImageOptions.class, classMetadataArr, propertyDefinitionArr, DefaultConverters.converters);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i == 0) {
            return ((GetImageOptions) obj).getImageFormat();
        }
        if (i != 1) {
            MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(i));
            return null;
        }
        return ((GetImageOptions) obj).getJpegQuality();
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i == 0) {
            ((GetImageOptions) obj).setImageFormat((ImageFormat) obj2);
        } else {
            if (i != 1) {
                MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(i));
                return;
            }
            ((GetImageOptions) obj).setJpegQuality((Double) obj2);
        }
    }
}
