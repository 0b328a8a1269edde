// Stands in for expo-fetch's ResponseSink: the received body bytes and whether the body was used.
package expo.modules.fetch;

import java.io.ByteArrayOutputStream;

public final class ResponseSink {
    public final ByteArrayOutputStream body = new ByteArrayOutputStream();
    public boolean bodyUsed;
}
