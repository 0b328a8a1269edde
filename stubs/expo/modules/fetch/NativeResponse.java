// Stands in for expo-fetch's NativeResponse: the state, info and body of one fetch response.
package expo.modules.fetch;

import android.content.Context;

import unnamed.ExpoContext;
import unnamed.ResponseInfo;
import unnamed.ResponseState;

public final class NativeResponse {
    public final ResponseSink sink = new ResponseSink();
    public ResponseInfo responseInfo;
    public Exception error;
    private ResponseState state = ResponseState.INITIALIZED;

    public NativeResponse(Context appContext, ExpoContext scope) {
    }

    public void onResponse(ResponseInfo info, byte[] body) {
        responseInfo = info;
        sink.body.write(body, 0, body.length);
        setState(ResponseState.RESPONSE_RECEIVED);
    }

    public void onError(Exception e) {
        error = e;
        setState(ResponseState.ERROR_RECEIVED);
    }

    // Starts streaming: hands over the body received so far, or null before the response arrives.
    public byte[] startStreaming() {
        if (!isInState(ResponseState.RESPONSE_RECEIVED)) {
            return null;
        }
        setState(ResponseState.BODY_STREAMING_STARTED);
        sink.bodyUsed = true;
        return sink.body.toByteArray();
    }

    public boolean isInState(ResponseState expected) {
        return state == expected;
    }

    public void setState(ResponseState next) {
        state = next;
    }
}
