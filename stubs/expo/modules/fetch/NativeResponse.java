// Stands in for expo-fetch's NativeResponse: the state, info and body of one fetch response.
package expo.modules.fetch;

import android.content.Context;

import unnamed.ExpoContext;
import unnamed.ResponseInfo;
import unnamed.ResponseState;

public final class NativeResponse {
    public final ResponseSink r = new ResponseSink();
    public ResponseInfo u;
    public Exception error;
    private ResponseState state = ResponseState.INITIALIZED;

    public NativeResponse(Context appContext, ExpoContext scope) {
    }

    public void onResponse(ResponseInfo info, byte[] body) {
        u = info;
        r.body.write(body, 0, body.length);
        I(ResponseState.RESPONSE_RECEIVED);
    }

    public void onError(Exception e) {
        error = e;
        I(ResponseState.ERROR_RECEIVED);
    }

    // Starts streaming: hands over the body received so far, or null before the response arrives.
    public byte[] T() {
        if (!H(ResponseState.RESPONSE_RECEIVED)) {
            return null;
        }
        I(ResponseState.BODY_STREAMING_STARTED);
        r.p = true;
        return r.body.toByteArray();
    }

    public boolean H(ResponseState expected) {
        return state == expected;
    }

    public void I(ResponseState next) {
        state = next;
    }
}
