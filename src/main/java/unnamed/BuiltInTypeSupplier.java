/*
 * Each instance is a supplier whose index selects the value invoke returns. Most cases build a
 * type through KClassFactory, either nullable or not, and one case finds a BuiltInsLoaderService
 * through ServiceLoader. The static block creates thirty shared instances numbered 0 to 29 in the
 * order they are assigned, so a constant's position there is its case number in invoke. invoke
 * computes its result anew on every call and caches nothing.
 */
package unnamed;

import com.facebook.react.bridge.ReadableArray;

import expo.modules.clipboard.GetImageOptions;
import expo.modules.clipboard.GetStringOptions;
import expo.modules.clipboard.SetImageOptions;
import expo.modules.clipboard.SetStringOptions;
import expo.modules.kotlin.jni.JavaScriptObject;

import java.net.URI;
import java.util.ServiceLoader;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BuiltInTypeSupplier implements Invokable {

  public static final BuiltInTypeSupplier
      ANY_TYPE,
      UNIT_TYPE,
      STRING_TYPE,
      MODULE_TYPE,
      BYTE_ARRAY_TYPE,
      LONG_ARRAY_TYPE,
      INT_ARRAY_TYPE,
      URI_TYPE,
      STRING_OBJECT_TYPE,
      STRING_PRIMITIVE_TYPE,
      BUILT_INS_LOADER_TYPE,
      INTEGER_OBJECT_TYPE,
      INTEGER_TYPE,
      FLOAT_OBJECT_TYPE,
      STRING_NULLABLE_TYPE,
      FLOAT_TYPE,
      READABLE_ARRAY_TYPE,
      STRING_ARRAY_TYPE,
      GET_STRING_OPTIONS_TYPE,
      STRING_ARRAY_TYPE_2,
      SET_STRING_OPTIONS_TYPE,
      GET_IMAGE_OPTIONS_TYPE,
      STRING_TYPE_2,
      SET_IMAGE_OPTIONS_TYPE,
      STRING_TYPE_3,
      STRING_TYPE_4,
      STRING_TYPE_5,
      STRING_TYPE_6,
      STRING_TYPE_7,
      JAVASCRIPT_OBJECT_TYPE;

  /**
   * Case number read by invoke; 0 to 28 hit explicit cases, and anything else, including 29 or a
   * negative value, reaches the default.
   */
  public final int index;

  /**
   * No range check is made, so an instance built with an unlisted index returns the
   * JavaScriptObject type.
   */
  public BuiltInTypeSupplier(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Several constants produce the same result. STRING_TYPE (2), STRING_PRIMITIVE_TYPE (9) and
    // STRING_ARRAY_TYPE (17) all return typeOf(String.class), and INTEGER_OBJECT_TYPE (11) and
    // INTEGER_TYPE (12) both return nullable Integer.
    switch (this.index) {
      case 0:
        return KClassFactory.nullableTypeOf(Object.class);
      case 1:
        return KClassFactory.nullableTypeOf(Unit.class);
      case 2:
        return KClassFactory.typeOf(String.class);
      case 3:
        return KClassFactory.nullableTypeOf(ExpoModule.class);
      case 4:
        return KClassFactory.typeOf(byte[].class);
      case 5:
        return KClassFactory.typeOf(long[].class);
      case 6:
        return KClassFactory.typeOf(int[].class);
      case 7:
        return KClassFactory.typeOf(URI.class);
      case 8:
        return KClassFactory.nullableTypeOf(String.class);
      case 9:
        return KClassFactory.typeOf(String.class);
      case 10:
        {
          // Reading the holder first makes sure it is initialized.
          BuiltInsLoaderHolder holder = BuiltInsLoaderHolder.INSTANCE;
          // Providers are searched through the class loader that loaded the BuiltInsLoaderService
          // interface, not the thread context loader, so a provider must be visible to that
          // loader.
          ServiceLoader<BuiltInsLoaderService> loader =
              ServiceLoader.load(
                  BuiltInsLoaderService.class, BuiltInsLoaderService.class.getClassLoader());
          // Only the first provider found is returned and any others are ignored; a fresh
          // ServiceLoader is created on each invoke, so the search repeats on every call.
          BuiltInsLoaderService builtInsLoader = CollectionsKt.firstOrNull(loader);
          // With no provider, the method throws IllegalStateException rather than return null to
          // callers that expect a loader.
          if (builtInsLoader == null) {
            throw new IllegalStateException(
                "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
          }
          return builtInsLoader;
        }
      case 11:
        return KClassFactory.nullableTypeOf(Integer.class);
      case 12:
        return KClassFactory.nullableTypeOf(Integer.class);
      case 13:
        return KClassFactory.nullableTypeOf(Float.class);
      case 14:
        return KClassFactory.nullableTypeOf(String.class);
      case 15:
        return KClassFactory.nullableTypeOf(Float.class);
      case 16:
        return KClassFactory.nullableTypeOf(ReadableArray.class);
      case 17:
        return KClassFactory.typeOf(String.class);
      case 18:
        return KClassFactory.typeOf(GetStringOptions.class);
      case 19:
        return KClassFactory.typeOf(String.class);
      case 20:
        return KClassFactory.typeOf(SetStringOptions.class);
      case 21:
        return KClassFactory.typeOf(GetImageOptions.class);
      case 22:
        return KClassFactory.typeOf(String.class);
      case 23:
        return KClassFactory.typeOf(SetImageOptions.class);
      case 24:
        return KClassFactory.typeOf(String.class);
      case 25:
        return KClassFactory.typeOf(String.class);
      case 26:
        return KClassFactory.typeOf(String.class);
      case 27:
        return KClassFactory.typeOf(String.class);
      case 28:
        return KClassFactory.nullableTypeOf(String.class);
      // Among the constants, only JAVASCRIPT_OBJECT_TYPE (index 29) lands here.
      default:
        return KClassFactory.typeOf(JavaScriptObject.class);
    }
  }

  static {
    // The counter is read and then incremented, so ANY_TYPE gets 0 and JAVASCRIPT_OBJECT_TYPE gets
    // 29. Inserting or moving a line shifts every later index and changes what those constants
    // return unless the cases in invoke are renumbered to match.
    int i = 0;

    ANY_TYPE = new BuiltInTypeSupplier(i++);
    UNIT_TYPE = new BuiltInTypeSupplier(i++);
    STRING_TYPE = new BuiltInTypeSupplier(i++);
    MODULE_TYPE = new BuiltInTypeSupplier(i++);
    BYTE_ARRAY_TYPE = new BuiltInTypeSupplier(i++);
    LONG_ARRAY_TYPE = new BuiltInTypeSupplier(i++);
    INT_ARRAY_TYPE = new BuiltInTypeSupplier(i++);
    URI_TYPE = new BuiltInTypeSupplier(i++);
    STRING_OBJECT_TYPE = new BuiltInTypeSupplier(i++);
    STRING_PRIMITIVE_TYPE = new BuiltInTypeSupplier(i++);
    BUILT_INS_LOADER_TYPE = new BuiltInTypeSupplier(i++);
    INTEGER_OBJECT_TYPE = new BuiltInTypeSupplier(i++);
    INTEGER_TYPE = new BuiltInTypeSupplier(i++);
    FLOAT_OBJECT_TYPE = new BuiltInTypeSupplier(i++);
    STRING_NULLABLE_TYPE = new BuiltInTypeSupplier(i++);
    FLOAT_TYPE = new BuiltInTypeSupplier(i++);
    READABLE_ARRAY_TYPE = new BuiltInTypeSupplier(i++);
    STRING_ARRAY_TYPE = new BuiltInTypeSupplier(i++);
    GET_STRING_OPTIONS_TYPE = new BuiltInTypeSupplier(i++);
    STRING_ARRAY_TYPE_2 = new BuiltInTypeSupplier(i++);
    SET_STRING_OPTIONS_TYPE = new BuiltInTypeSupplier(i++);
    GET_IMAGE_OPTIONS_TYPE = new BuiltInTypeSupplier(i++);
    STRING_TYPE_2 = new BuiltInTypeSupplier(i++);
    SET_IMAGE_OPTIONS_TYPE = new BuiltInTypeSupplier(i++);
    STRING_TYPE_3 = new BuiltInTypeSupplier(i++);
    STRING_TYPE_4 = new BuiltInTypeSupplier(i++);
    STRING_TYPE_5 = new BuiltInTypeSupplier(i++);
    STRING_TYPE_6 = new BuiltInTypeSupplier(i++);
    STRING_TYPE_7 = new BuiltInTypeSupplier(i++);
    JAVASCRIPT_OBJECT_TYPE = new BuiltInTypeSupplier(i++);
  }
}
