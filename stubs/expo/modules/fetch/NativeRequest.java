// Stands in for expo-fetch's NativeRequest: a request whose cancel fails its response.
package expo.modules.fetch;

import android.content.Context;

import unnamed.ModuleException;

public final class NativeRequest {
    public final NativeResponse response;

    public NativeRequest(Context appContext, NativeResponse response) {
        this.response = response;
    }

    public void cancel() {
        response.onError(new ModuleException(4));
    }
}
