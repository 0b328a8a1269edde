/*
 * Describes the fields of ImagePickerOptions as an indexed property table and reads or writes them
 * by index. The static block builds one shared accessor and a descriptor of fifteen property
 * definitions, numbered 0 to 14, each carrying its name, annotations, type info and that accessor.
 * A caller holding a definition passes its index to __pika$PropertyGet or __pika$PropertySet,
 * which cast the instance to ImagePickerOptions and dispatch through matching switches. Every
 * index is readable, but writes to index 14 are only logged, and an index outside 0 to 14 goes to
 * MultiServiceAdapter.throwIndexOutOfBounds.
 */
package unnamed;

import expo.modules.imagepicker.CameraType;
import expo.modules.imagepicker.CropShape;
import expo.modules.imagepicker.DefaultTab;
import expo.modules.imagepicker.ImagePickerOptions;
import expo.modules.imagepicker.JSMediaTypes;
import expo.modules.imagepicker.MediaTypes;
import expo.modules.kotlin.records.Field;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ImagePickerOptionsAccessor implements PropertyAccessor {
   /**
    * Built once in the static block and never reassigned; its property order and the switch cases
    * below must stay in step.
    */
   public static final ModuleDefinition descriptor;

   // Property metadata; each index matches the cases of the accessor switches below.
   static {
      // One instance serves all fifteen definitions, so get and set tell properties apart only by
      // the index passed in, not by which definition called them.
      ImagePickerOptionsAccessor accessor = new ImagePickerOptionsAccessor();
      // The index given to each PropertyDefinition is the key used by both switches; renumbering
      // or inserting a property requires changing the definition here and the cases in both
      // methods together.
      descriptor =
         new ModuleDefinition(
            ImagePickerOptions.class,
            new ClassMetadata[] {new ClassMetadata(RecordMarker.class, 3, AnnotationArguments.NONE)},
            new PropertyDefinition[] {
               new PropertyDefinition(
                  "allowsEditing",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.BOOLEAN,
                  0,
                  accessor
               ),
               new PropertyDefinition(
                  "allowsMultipleSelection",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.BOOLEAN,
                  1,
                  accessor
               ),
               new PropertyDefinition(
                  "quality",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.DOUBLE,
                  2,
                  accessor
               ),
               new PropertyDefinition(
                  "selectionLimit",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.INT,
                  3,
                  accessor
               ),
               new PropertyDefinition(
                  "base64",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.BOOLEAN,
                  4,
                  accessor
               ),
               new PropertyDefinition(
                  "exif",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.BOOLEAN,
                  5,
                  accessor
               ),
               new PropertyDefinition(
                  "mediaTypes",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.parameterized(
                     Object[].class, false, CollectionsKt.listOf(new TypeInfo[] {TypeInfos.simple(JSMediaTypes.class, false, null)})
                  ),
                  6,
                  accessor
               ),
               new PropertyDefinition(
                  "videoMaxDuration",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.INT,
                  7,
                  accessor
               ),
               new PropertyDefinition(
                  "aspect",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.parameterized(
                     Pair.class, true, CollectionsKt.listOf(new TypeInfo[] {TypeInfos.INT, TypeInfos.INT})
                  ),
                  8,
                  accessor
               ),
               new PropertyDefinition(
                  "shape",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.simple(CropShape.class, false, null),
                  9,
                  accessor
               ),
               new PropertyDefinition(
                  "cameraType",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.simple(CameraType.class, false, null),
                  10,
                  accessor
               ),
               new PropertyDefinition(
                  "orderedSelection",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.BOOLEAN,
                  11,
                  accessor
               ),
               new PropertyDefinition(
                  "defaultTab",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.simple(DefaultTab.class, false, null),
                  12,
                  accessor
               ),
               new PropertyDefinition(
                  "legacy",
                  new ClassMetadata[] {new ClassMetadata(Field.class, 3, AnnotationArguments.NONE)},
                  TypeInfos.BOOLEAN,
                  13,
                  accessor
               ),
               new PropertyDefinition(
                  "nativeMediaTypes",
                  DefaultAnnotations.VALUES,
                  TypeInfos.simple(MediaTypes.class, false, null),
                  14,
                  accessor
               )
            },
            new RecordJSValueConverterPair[] {new RecordJSValueConverterPair(26), new RecordJSValueConverterPair(26)}
         );
   }

   /**
    * Returns the current value of the property at providedIndex, boxing primitives, so index 2
    * gives getQuality() as an object matching TypeInfos.DOUBLE in the descriptor.
    */
   @Override
   public final Object __pika$PropertyGet(Object instance, int providedIndex) {
      // A non-ImagePickerOptions instance fails with ClassCastException at the cast inside the
      // chosen case, before any getter runs.
      switch (providedIndex) {
         case 0:
            return ((ImagePickerOptions)instance).getAllowsEditing();
         case 1:
            return ((ImagePickerOptions)instance).getAllowsMultipleSelection();
         case 2:
            return ((ImagePickerOptions)instance).getQuality();
         case 3:
            return ((ImagePickerOptions)instance).getSelectionLimit();
         case 4:
            return ((ImagePickerOptions)instance).getBase64();
         case 5:
            return ((ImagePickerOptions)instance).getExif();
         case 6:
            return ((ImagePickerOptions)instance).getMediaTypes();
         case 7:
            return ((ImagePickerOptions)instance).getVideoMaxDuration();
         case 8:
            return ((ImagePickerOptions)instance).getAspect();
         case 9:
            return ((ImagePickerOptions)instance).getShape();
         case 10:
            return ((ImagePickerOptions)instance).getCameraType();
         case 11:
            return ((ImagePickerOptions)instance).getOrderedSelection();
         case 12:
            return ((ImagePickerOptions)instance).getDefaultTab();
         case 13:
            return ((ImagePickerOptions)instance).getLegacy();
         case 14:
            // nativeMediaTypes is the only property read here that cannot be written; it also has
            // DefaultAnnotations.VALUES in place of the Field annotation used by the other
            // fourteen.
            return ((ImagePickerOptions)instance).getNativeMediaTypes();
         default:
            // The index is passed as a string for the message; if this call returns normally, null
            // is returned.
            MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(providedIndex));
            return null;
      }
   }

   /**
    * Writes value into the property at providedIndex, so the caller must supply the boxed type
    * from that property's TypeInfo, for example an Integer for index 3 or a JSMediaTypes array for
    * index 6.
    */
   @Override
   public final void __pika$PropertySet(Object instance, int providedIndex, Object value) {
      // Each case casts value to the declared type first, so a mismatched value such as a List for
      // index 6 throws ClassCastException and the instance is left unchanged.
      switch (providedIndex) {
         case 0:
            ((ImagePickerOptions)instance).setAllowsEditing((Boolean)value);
            break;
         case 1:
            ((ImagePickerOptions)instance).setAllowsMultipleSelection((Boolean)value);
            break;
         case 2:
            ((ImagePickerOptions)instance).setQuality((Double)value);
            break;
         case 3:
            ((ImagePickerOptions)instance).setSelectionLimit((Integer)value);
            break;
         case 4:
            ((ImagePickerOptions)instance).setBase64((Boolean)value);
            break;
         case 5:
            ((ImagePickerOptions)instance).setExif((Boolean)value);
            break;
         case 6:
            ((ImagePickerOptions)instance).setMediaTypes((JSMediaTypes[])value);
            break;
         case 7:
            ((ImagePickerOptions)instance).setVideoMaxDuration((Integer)value);
            break;
         // aspect is described as a Pair of two ints, but the raw Pair cast checks only the outer
         // class, not the element types.
         case 8:
            ((ImagePickerOptions)instance).setAspect((Pair)value);
            break;
         // shape, cameraType and defaultTab take enum-like CropShape, CameraType and DefaultTab
         // values whose TypeInfo is built with TypeInfos.simple rather than a shared constant.
         case 9:
            ((ImagePickerOptions)instance).setShape((CropShape)value);
            break;
         case 10:
            ((ImagePickerOptions)instance).setCameraType((CameraType)value);
            break;
         // Cases 11 to 13 assign the public fields directly instead of calling a setter, so any
         // logic a setter might hold is not run for these three.
         case 11:
            ((ImagePickerOptions)instance).orderedSelection = (Boolean)value;
            break;
         case 12:
            ((ImagePickerOptions)instance).defaultTab = (DefaultTab)value;
            break;
         case 13:
            ((ImagePickerOptions)instance).legacy = (Boolean)value;
            break;
         // This property has no backing field, so a write is accepted without error and only
         // logged; callers get no signal that the value was dropped.
         case 14:
            Logger.i("Property 'nativeMediaTypes' does not have a backing field and cannot be set.");
            break;
         default:
            // Unknown indices, including negatives, end here with the index as a string; if the
            // call returns, the method simply completes with no change made.
            MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(providedIndex));
      }
   }
}
