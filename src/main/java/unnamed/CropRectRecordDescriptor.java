/*
 * Gives record conversion indexed get and set access to a crop rectangle's four double properties
 * without reflection. The static descriptor lists originX, originY, width and height with indices
 * 0 to 3 and with this accessor. The index stored in each property definition therefore selects
 * the matching switch branch below. Any other index goes to the out-of-bounds helper.
 */
package unnamed;

import expo.modules.imagemanipulator.CropRect;
import expo.modules.kotlin.records.Field;

public final class CropRectRecordDescriptor implements PropertyAccessor {
    /**
     * Built once in the static initializer from the class, its record marker metadata and the
     * property list.
     */
    public static final ClassDescriptor DESCRIPTOR;
    @Override
    public final Object __pika$PropertyGet(Object instance, int element) {
        switch (element) {
            default:
                // An index outside 0 to 3 is reported through the out-of-bounds helper.
                MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(element));
                return null;
            case 0:
                // A null instance fails here before the cast.
                instance.getClass();
                return ((CropRect)instance).getOriginX();
            case 1:
                instance.getClass();
                return ((CropRect)instance).getOriginY();
            case 2:
                instance.getClass();
                return ((CropRect)instance).getWidth();
            case 3:
                instance.getClass();
                return ((CropRect)instance).getHeight();
        }
    }

    @Override
    public final void __pika$PropertySet(Object instance, int element, Object obj) {
        switch (element) {
            default:
                MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(element));
                return;
            case 0: {
                // The value must be a non-null Double: null fails here, and any other type fails
                // at the cast.
                obj.getClass();
                ((CropRect)instance).originX = ((Double)obj);
            }
            return;
            case 1: {
                obj.getClass();
                ((CropRect)instance).originY = ((Double)obj);
            }
            return;
            case 2: {
                obj.getClass();
                ((CropRect)instance).width = ((Double)obj);
            }
            return;
            case 3: {
                obj.getClass();
                ((CropRect)instance).height = ((Double)obj);
            }
        }
    }

    static {
        CropRectRecordDescriptor accessor = new CropRectRecordDescriptor();
        // Attaches the record marker as class-level annotation metadata.
        ClassMetadata[] classAnnotations = {new ClassMetadata(RecordMarker.class, 3, ClassLoaderHolder.INSTANCE)};
        // Each definition's explicit index matches its switch branch; for example, width uses
        // index 2, so reads go through getWidth and writes go to the width field.
        PropertyDefinition[] properties = {
                new PropertyDefinition("originX", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.INSTANCE)}, TypeFactory.DOUBLE, 0, accessor),
                new PropertyDefinition("originY", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.INSTANCE)}, TypeFactory.DOUBLE, 1, accessor),
                new PropertyDefinition("width", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.INSTANCE)}, TypeFactory.DOUBLE, 2, accessor),
                new PropertyDefinition("height", new ClassMetadata[]{new ClassMetadata(Field.class, 3, ClassLoaderHolder.INSTANCE)}, TypeFactory.DOUBLE, 3, accessor)
        };
        DESCRIPTOR = new ClassDescriptor(CropRect.class, classAnnotations, properties, DefaultConverters.DEFAULTS);
    }
}
