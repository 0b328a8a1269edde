/*
 * Describes the three record fields of ManipulateOptions to a property framework and reads and
 * writes them by numeric id: base64 is a Boolean, compress a Double and format an ImageFormat. The
 * static DEFINITION pairs each field name and type with id 0, 1 or 2 and with this accessor. The
 * get and set switches use the same ids, so the ids in DEFINITION and in both switches must stay
 * matched. An unknown id goes to MultiServiceAdapter.throwIndexOutOfBounds with the id as text.
 */
package unnamed;

import expo.modules.imagemanipulator.ImageFormat;
import expo.modules.imagemanipulator.ManipulateOptions;
import expo.modules.kotlin.records.Field;

public final class ManipulateOptionsProperties implements PropertyAccessor
{
  public static final ModuleDefinition DEFINITION;

  static {
    ManipulateOptionsProperties accessor = new ManipulateOptionsProperties();
    ClassLoaderHolder holder = ClassLoaderHolder.INSTANCE;
    DEFINITION = new ModuleDefinition(
        ManipulateOptions.class,
        new ClassMetadata[]{new ClassMetadata(RecordType.class, 3, holder)}, new PropertyDefinition[]{

        new PropertyDefinition(
            "base64",
            new ClassMetadata[]{new ClassMetadata(Field.class, 3, holder)}, TypeFactory.BOOLEAN,

            0, accessor
        ),
        new PropertyDefinition(
            "compress",
            new ClassMetadata[]{new ClassMetadata(Field.class, 3, holder)}, TypeFactory.DOUBLE,

            1, accessor
        ),
        new PropertyDefinition(
            "format",
            new ClassMetadata[]{new ClassMetadata(Field.class, 3, holder)},
            TypeFactory.forClass(ImageFormat.class, false, null),
            2, accessor
        )
    }, DefaultConverters.DEFINITIONS
    );
  }

  @Override
  public final Object __pika$PropertyGet(Object thiz, int id)
  {
    switch (id) {
      case 0: {
        return ((ManipulateOptions) thiz).getBase64();
      }
      case 1: {
        return ((ManipulateOptions) thiz).getCompress();
      }
      case 2: {
        return ((ManipulateOptions) thiz).getFormat();
      }
    }
    // The null return is reached only if throwIndexOutOfBounds returns normally.
    MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(id));
    return null;
  }

  @Override
  public final void __pika$PropertySet(Object thiz, int id, Object v)
  {
    // Each case casts v to the field's type, so a value of the wrong type throws
    // ClassCastException before any field changes.
    switch (id) {
      case 0: {
        ((ManipulateOptions) thiz).base64 = (Boolean) v;
        return;
      }
      case 1: {
        ((ManipulateOptions) thiz).compress = (Double) v;
        return;
      }
      case 2: {
        ((ManipulateOptions) thiz).format = (ImageFormat) v;
        return;
      }
    }
    // An id outside 0 to 2 changes no field.
    MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(id));
  }
}
