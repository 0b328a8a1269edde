/*
 * Encodes a log event's client information as two named fields: a fixed client type and the
 * event's Android client info. The encoder holds no state and is shared through INSTANCE, and its
 * field descriptors are built once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class FirebaseClientInfoEncoder implements ObjectEncoder {
    public static final FirebaseClientInfoEncoder INSTANCE;
    public static final FieldDescriptor CLIENT_TYPE;
    public static final FieldDescriptor ANDROID_CLIENT_INFO;

    static {
        INSTANCE = new FirebaseClientInfoEncoder();
        CLIENT_TYPE = FieldDescriptor.of("clientType");
        ANDROID_CLIENT_INFO = FieldDescriptor.of("androidClientInfo");
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        final LogEvent logEvent = (LogEvent) value;
        final EncoderContext encoderContext = (EncoderContext) context;
        ((ClientInfoHolder) logEvent).getClass();
        // clientType is ANDROID_FIREBASE for every event. The ClientInfoHolder cast and getClass
        // call just before this make a null event, or one that is not a holder, fail before
        // anything is written.
        encoderContext.writeObject(FirebaseClientInfoEncoder.CLIENT_TYPE, ClientType.ANDROID_FIREBASE);
        encoderContext.writeObject(FirebaseClientInfoEncoder.ANDROID_CLIENT_INFO, ((ClientInfoHolder) logEvent).androidClientInfo);
    }
}
