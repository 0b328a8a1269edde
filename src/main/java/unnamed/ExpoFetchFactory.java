/*
 * A Function1 whose kind selects one of three actions. Kind 0 stores a byte array through the
 * React BlobModule, kind 1 builds a NativeResponse, and any other kind wraps the NativeResponse in
 * array[0] in a NativeRequest. Any throwable is rethrown unchanged.
 */
package unnamed;

import com.facebook.react.modules.blob.BlobModule;

import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeResponse;

import kotlin.jvm.functions.Function1;

public final class ExpoFetchFactory implements Function1 {

  public final int kind;
  public final FetchModuleHolder module;

  public ExpoFetchFactory(FetchModuleHolder module, int kind) {
    this.kind = kind;
    this.module = module;
  }

  @Override
  public final Object invoke(Object object) {
    try {
      // The argument must be an Object[] for every kind, even kind 1, which never reads it;
      // anything else fails with ClassCastException.
      Object[] array = (Object[]) object;

      switch (kind) {
        case 0:
          byte[] bytes = (byte[]) array[0];

          BlobModule blobModule = module.getReactContext().getNativeModule(BlobModule.class);
          // Thrown when the React context has no BlobModule registered.
          if (blobModule == null) throw new ModuleException(2);
          return blobModule.store(bytes);
        case 1:
          return new NativeResponse(module.getAppContext(), module.lazyContext.getValue());
        default:
          NativeResponse response = (NativeResponse) array[0];
          return new NativeRequest(module.getAppContext(), response);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchanged from a method that cannot declare checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the original throwable escapes as is; the return
    // type lets callers write throw.
    throw (T) thrown;
  }
}
