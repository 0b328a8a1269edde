/*
 * Tests for CryptoOperationDispatcher, whose invoke runs the operation chosen by the integer
 * passed to its constructor on an argument array. Ciphertext is produced independently with
 * javax.crypto AES-GCM and a fixed 12-byte IV, then wrapped into SealedData and decrypted through
 * the dispatcher, so sealing, splitting, combining, key import and export are checked against a
 * standard implementation. Further tests cover refused constructors, UUID creation, the agent
 * property, a version map, the clear-logs result handler, and identity and predicate helpers
 * exposed as static functions.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Base64;

import expo.modules.crypto.aes.enums.DataFormat;
import expo.modules.crypto.aes.enums.KeyEncoding;
import expo.modules.crypto.aes.enums.KeySize;
import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.crypto.aes.objects.SealedData;
import expo.modules.crypto.aes.records.CiphertextOptions;
import expo.modules.crypto.aes.records.DecryptOptions;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.types.Either;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    /**
     * The text is 12 ASCII characters, so it encodes to the 12-byte IV that the size check further
     * down expects.
     */
    private static final byte[] IV = "twelve bytes".getBytes(StandardCharsets.UTF_8);
    private static final byte[] PLAIN = "attack at dawn".getBytes(StandardCharsets.UTF_8);

    /**
     * A fresh dispatcher is built for each call, so no state carries between operations.
     */
    private static Object run(int opcode, Object... args) {
        return new CryptoOperationDispatcher(opcode).invoke(args);
    }

    /**
     * Wraps bytes as the first alternative of an Either whose other alternative is String.
     */
    private static Either bytes(byte[] value) {
        return new Either(value, byte[].class, String.class);
    }

    // Encrypts with javax.crypto: the result is the ciphertext followed by its 16-byte tag.
    private static byte[] encrypt(EncryptionKey key, byte[] aad) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key.secretKey, new GCMParameterSpec(128, IV));
        if (aad != null) {
            cipher.updateAAD(aad);
        }
        return cipher.doFinal(PLAIN);
    }

    @Test
    public void decryptsWithAndWithoutAdditionalData() throws Exception {
        // A null size argument yields an AES256 key, as the next assertion confirms.
        EncryptionKey key = (EncryptionKey) run(24, (Object) null);
        assertEquals(KeySize.AES256, run(23, key));
        // A null third argument means the data holds the ciphertext with its tag appended, exactly
        // as encrypt returns it.
        SealedData plain = (SealedData) run(18, bytes(IV), bytes(encrypt(key, null)), null);
        assertArrayEquals(PLAIN, (byte[]) run(9, plain, key, null));
        byte[] aad = {1, 2, 3};
        SealedData withAad = (SealedData) run(18, bytes(IV), bytes(encrypt(key, aad)), null);
        DecryptOptions options = new DecryptOptions();
        options.additionalData = bytes(aad);
        options.output = DataFormat.BASE64;
        // With additional data and BASE64 output, the plaintext comes back as an unwrapped Base64
        // string.
        assertEquals(Base64.encodeToString(PLAIN, Base64.NO_WRAP), run(9, withAad, key, options));
        // Decrypting the same data without its additional data fails GCM authentication and
        // surfaces as CryptoOperationException.
        assertThrows(CryptoOperationException.class, () -> run(9, withAad, key, null));
    }

    @Test
    public void wrongKeyIsRefused() throws Exception {
        EncryptionKey key = new EncryptionKey(KeySize.AES128);
        SealedData data = (SealedData) run(18, bytes(IV), bytes(encrypt(key, null)), null);
        // A second random key of the same size cannot open the data, and the error message starts
        // with a fixed prefix.
        CodedException e = assertThrows(CryptoOperationException.class, () -> run(9, data, new EncryptionKey(KeySize.AES128), null));
        assertTrue(e.getMessage().startsWith("AES decryption failed: "));
    }

    @Test
    public void fromPartsAndFromCombinedHoldTheSameBytes() throws Exception {
        EncryptionKey key = new EncryptionKey(KeySize.AES192);
        byte[] sealed = encrypt(key, null);
        // The 14-byte plaintext gives 30 bytes of GCM output: 14 ciphertext bytes followed by a
        // 16-byte tag.
        byte[] ciphertext = Arrays.copyOf(sealed, PLAIN.length);
        byte[] tag = Arrays.copyOfRange(sealed, PLAIN.length, sealed.length);
        // The same sealed data is built two ways: with the tag as separate bytes, or left inside
        // the data with its length 16 given as the Integer alternative.
        SealedData parts = (SealedData) run(18, bytes(IV), bytes(ciphertext), bytes(tag));
        SealedData lengthOnly = (SealedData) run(18, bytes(IV), bytes(sealed), new Either(16, byte[].class, Integer.class));
        byte[] combined = (byte[]) run(13, parts, null);
        // Round-tripping the combined bytes through a Base64 string must give back identical
        // combined bytes.
        SealedData fromCombined = (SealedData) run(19, new Either(Base64.encodeToString(combined, Base64.NO_WRAP), byte[].class, String.class), null);
        assertArrayEquals(combined, (byte[]) run(13, lengthOnly, DataFormat.BYTES));
        assertArrayEquals(combined, fromCombined.combined);
        assertArrayEquals(ciphertext, (byte[]) run(10, fromCombined, null));
        // With CiphertextOptions(true, null) the tag stays appended, so the result equals the raw
        // GCM output.
        assertArrayEquals(sealed, (byte[]) run(10, fromCombined, new CiphertextOptions(true, null)));
        assertArrayEquals(IV, (byte[]) run(11, fromCombined, null));
        assertArrayEquals(tag, (byte[]) run(12, fromCombined, null));
        // Sizes read back: the combined length, the 12-byte IV and the 16-byte tag.
        assertEquals(Arrays.asList(combined.length, 12, 16), Arrays.asList(run(15, fromCombined), run(16, fromCombined), run(17, fromCombined)));
        assertArrayEquals(PLAIN, (byte[]) run(9, fromCombined, key, null));
    }

    @Test
    public void directConstructorsAreRefused() {
        assertEquals("SealedData constructor cannot be used directly", assertThrows(InvalidUsageException.class, () -> run(14)).getMessage());
        assertThrows(InvalidUsageException.class, () -> run(22));
    }

    @Test
    public void keyImportsFromHexAndBase64AndExports() {
        byte[] raw = new byte[16];
        for (int i = 0; i < raw.length; i++) {
            // i * 17 gives 0x00, 0x11, up to 15 * 17 = 255 = 0xff, matching the hex string below
            // byte for byte.
            raw[i] = (byte) (i * 17);
        }
        String hex = "00112233445566778899aabbccddeeff";
        // Hex import accepts a 0x prefix and uppercase digits, while hex export returns lowercase
        // without the prefix.
        EncryptionKey fromHex = (EncryptionKey) run(25, new Either("0x" + hex.toUpperCase(), byte[].class, String.class), KeyEncoding.HEX);
        EncryptionKey fromBase64 = (EncryptionKey) run(25, new Either(Base64.encodeToString(raw, Base64.NO_WRAP), byte[].class, String.class), KeyEncoding.BASE64);
        assertArrayEquals(raw, (byte[]) run(20, fromHex));
        assertArrayEquals(raw, (byte[]) run(20, fromBase64));
        assertArrayEquals(raw, (byte[]) run(20, run(25, bytes(raw), null)));
        assertEquals(hex, run(21, fromBase64, KeyEncoding.HEX));
        assertEquals(Base64.encodeToString(raw, Base64.NO_WRAP), run(21, fromHex, KeyEncoding.BASE64));
        assertEquals(KeySize.AES128, run(23, fromHex));
        // A string with no encoding given is refused, while raw bytes with no encoding import
        // directly.
        assertThrows(CryptoOperationException.class, () -> run(25, new Either(hex, byte[].class, String.class), null));
        // The string abc has odd length: the pair at index 0 parses, and only one digit remains at
        // index 2, which the message reports.
        NumberFormatException odd = assertThrows(NumberFormatException.class, () -> run(25, new Either("abc", byte[].class, String.class), KeyEncoding.HEX));
        assertTrue(odd.getMessage().startsWith("Expected exactly 2 hexadecimal digits at index 2"));
    }

    @Test
    public void makesUuids() {
        assertEquals("886313e1-3b8a-5372-9b90-0c9aee199e5d", run(27, "python.org", "6ba7b810-9dad-11d1-80b4-00c04fd430c8"));
        // The namespace must be a UUID string; a bare word is refused with
        // InvalidArgumentException.
        assertThrows(InvalidArgumentException.class, () -> run(27, "python.org", "dns"));
        UUID random = UUID.fromString((String) run(28));
        // A random UUID must report version 4 and variant 2.
        assertEquals(Arrays.asList(4, 2), Arrays.asList(random.version(), random.variant()));
    }

    @Test
    public void readsAgentAndVersion() {
        System.setProperty("http.agent", "Dalvik/2.1.0");
        // Operation 26 returns the http.agent system property exactly as set above.
        assertEquals("Dalvik/2.1.0", run(26));
        Map<?, ?> version = (Map<?, ?>) run(99);
        // The version map holds the full string and its three dotted parts as integers.
        assertEquals(Arrays.asList("58.0.26", 58, 0, 26), Arrays.asList(version.get("version"), version.get("major"), version.get("minor"), version.get("patch")));
    }

    @Test
    public void clearLogsCallbackRethrowsAsCodedException() {
        // A null error yields Unit; a non-null error is rethrown as a CodedException carrying the
        // fixed code and the original cause.
        assertSame(Unit.INSTANCE, CryptoOperationDispatcher.CLEAR_LOGS_RESULT_HANDLER.invoke(null));
        Exception cause = new IllegalStateException("disk");
        CodedException e = assertThrows(CodedException.class, () -> CryptoOperationDispatcher.CLEAR_LOGS_RESULT_HANDLER.invoke(cause));
        assertEquals(Arrays.asList("ERR_UPDATES_READ_LOGS", cause), Arrays.asList(e.getCode(), e.getCause()));
    }

    @Test
    public void reflectHelpers() {
        FunctionDeclaration entry = ReactValueTest.function("f", null, false);
        PropertyLike property = new PropertyLike(Name.identifier("p"), false, null);
        // All three identity helpers return their argument unchanged.
        assertEquals(Arrays.asList(entry, property, entry), Arrays.asList(CryptoOperationDispatcher.MEMBER_ENTRY_IDENTITY.invoke(entry),
                CryptoOperationDispatcher.SCOPE_ENTRY_IDENTITY.invoke(property), CryptoOperationDispatcher.CLASSIFIER_IDENTITY.invoke(entry)));
        assertEquals(true, CryptoOperationDispatcher.IS_NOT_OPAQUE_DECLARATION.invoke(entry));
        ClassDeclaration owner = new ClassDeclaration(new QualifiedName("a.K"));
        // The predicate returns true for the plain function but false for this constructor of a.K
        // built with true.
        assertEquals(false, CryptoOperationDispatcher.IS_NOT_OPAQUE_DECLARATION.invoke(new ConstructorDeclaration(owner, true)));
        TypeParameterDeclaration ofEntry = ReactValueTest.typeParameter("T", entry);
        assertEquals(Collections.singletonList(ofEntry), CryptoOperationDispatcher.TYPE_PARAMETERS_SOURCE.invoke(entry));
        TypeAliasDeclaration scoped = new TypeAliasDeclaration(Name.identifier("A"), new TypeRef("a.K", false));
        ClassType ofParameter = new ClassType(ReactValueTest.typeParameter("T", scoped), false, null);
        ClassType ofScoped = new ClassType(scoped, false, null);
        ClassType ofNothing = new ClassType(null, false, null);
        // Only a type parameter whose container is a type alias gives true; one declared on a
        // function, the alias itself, and a missing classifier all give false.
        assertEquals(false, CryptoOperationDispatcher.IS_TYPE_PARAMETER_OF_SCOPED_CLASSIFIER.invoke(new ClassType(ofEntry, false, null)));
        assertEquals(Arrays.asList(true, false, false), Arrays.asList(CryptoOperationDispatcher.IS_TYPE_PARAMETER_OF_SCOPED_CLASSIFIER.invoke(ofParameter),
                CryptoOperationDispatcher.IS_TYPE_PARAMETER_OF_SCOPED_CLASSIFIER.invoke(ofScoped), CryptoOperationDispatcher.IS_TYPE_PARAMETER_OF_SCOPED_CLASSIFIER.invoke(ofNothing)));
        // The wider predicate also accepts the alias itself but still rejects a null classifier.
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(CryptoOperationDispatcher.IS_SCOPED_CLASSIFIER_OR_TYPE_PARAMETER.invoke(ofParameter),
                CryptoOperationDispatcher.IS_SCOPED_CLASSIFIER_OR_TYPE_PARAMETER.invoke(ofScoped), CryptoOperationDispatcher.IS_SCOPED_CLASSIFIER_OR_TYPE_PARAMETER.invoke(ofNothing)));
        // Operation 8 returns null for a DiscardedValue argument.
        assertNull(new CryptoOperationDispatcher(8).invoke(new DiscardedValue() {}));
    }
}
