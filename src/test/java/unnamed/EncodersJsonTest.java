/*
 * Tests for JsonObjectEncoder writing maps, lists, arrays, byte arrays, enums and registered
 * objects as JSON into a StringWriter. Each test builds the encoder through encoder(), which
 * registers String and Boolean value encoders and passes the ignore-nulls flag, then reads the
 * text back after flushing.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodersJsonTest {
    /**
     * Collects all output; each test writes only once, so the text read back is just that test's
     * JSON.
     */
    final StringWriter out = new StringWriter();
    final HashMap objectEncoders = new HashMap();

    final HashMap valueEncoders = new HashMap();

    JsonObjectEncoder encoder(boolean ignoreNulls) {
        valueEncoders.put(String.class, (ValueEncoder) (value, context) -> ((ScalarWriter) context).putString((String) value));
        valueEncoders.put(Boolean.class, (ValueEncoder) (value, context) -> ((ScalarWriter) context).putBoolean((Boolean) value));
        return new JsonObjectEncoder(new BufferedWriter(out), objectEncoders, valueEncoders, new DefaultObjectEncoder(), ignoreNulls);
    }

    String json(JsonObjectEncoder encoder, Object value) throws Exception {
        encoder.writeValue(value);
        // The encoder writes through a BufferedWriter, so without this flush the StringWriter
        // could still be empty or partial.
        encoder.jsonWriter.flush();
        return out.toString();
    }

    @Test
    public void writesNestedMapListBytesAndEnum() throws Exception {
        Map map = new LinkedHashMap();
        map.put("list", Arrays.asList(1, "x", null, new int[] {2}));
        map.put("bytes", new byte[] {1, 2});
        map.put("type", ClientType.ANDROID_FIREBASE);
        map.put("none", null);
        Map outer = new LinkedHashMap();
        outer.put("inner", map);
        // Bytes 1 and 2 encode as Base64 AQI=, the enum writes as its name, and nulls stay because
        // they are not ignored here.
        assertEquals("{\"inner\":{\"list\":[1,\"x\",null,[2]],\"bytes\":\"AQI=\",\"type\":\"ANDROID_FIREBASE\",\"none\":null}}",
                json(encoder(false), outer));
    }

    @Test
    public void ignoredNullsDropTheField() throws Exception {
        Map map = new LinkedHashMap();
        map.put("a", null);
        map.put("b", 2L);
        map.put("c", true);
        // With nulls ignored the key a vanishes entirely, and 2L prints as a plain 2.
        assertEquals("{\"b\":2,\"c\":true}", json(encoder(true), map));
    }

    @Test
    public void nonStringKeysAndUnknownTypesFail() {
        Map map = new HashMap();
        map.put(1, "x");
        // An Integer map key and an Object with no registered encoder both raise
        // EncodingException.
        assertThrows(EncodingException.class, () -> json(encoder(false), map));
        assertThrows(EncodingException.class, () -> json(encoder(false), new Object()));
    }

    @Test
    public void clientInfoThroughObjectEncoders() throws Exception {
        objectEncoders.put(ClientInfoHolder.class, FirebaseClientInfoEncoder.INSTANCE);
        // Object encoders are looked up by class: the holder uses the shared encoder and the
        // nested info uses this lambda, whose time field is always the literal 5.
        objectEncoders.put(AndroidClientInfo.class, (ObjectEncoder) (value, context) -> {
            AndroidClientInfo info = (AndroidClientInfo) value;
            ((EncoderContext) context).writeInt(FieldDescriptor.of("sdkVersion"), info.sdkVersion)
                    .writeObject(FieldDescriptor.of("model"), info.model)
                    .writeLong(FieldDescriptor.of("time"), 5L);
        });
        assertEquals("{\"clientType\":\"ANDROID_FIREBASE\",\"androidClientInfo\":{\"sdkVersion\":35,\"model\":\"Pixel\",\"time\":5}}",
                json(encoder(true), new ClientInfoHolder(new AndroidClientInfo(35, "Pixel"))));
    }
}
