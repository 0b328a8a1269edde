/*
 * Runs one operation per instance, chosen by the opcode fixed at construction, through a single
 * invoke method that switches on it. Opcodes 0 to 8 are small pass-throughs and predicates over
 * declaration and type objects, plus a callback for the result of clearing a log file. Opcodes 9
 * to 25 back AES-GCM sealed data and key handling. Sealed data keeps IV, ciphertext and tag in one
 * combined array with the IV first and the tag last, and every accessor slices that array by the
 * lengths in its config. Opcodes 26 to 28 and the default branch return the http.agent property,
 * UUID strings and a version map, and every throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.util.Base64;

import expo.modules.crypto.aes.enums.DataFormat;
import expo.modules.crypto.aes.enums.KeyEncoding;
import expo.modules.crypto.aes.enums.KeySize;
import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.crypto.aes.objects.SealedData;
import expo.modules.crypto.aes.records.CiphertextOptions;
import expo.modules.crypto.aes.records.DecryptOptions;
import expo.modules.crypto.aes.records.SealedDataConfig;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.types.Either;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class CryptoOperationDispatcher implements Function1 {
    /**
     * The named instances cover opcodes 0 to 7 only; they share invoke and differ only in opcode,
     * so other opcodes need an instance built through a constructor.
     */
    public static final CryptoOperationDispatcher MEMBER_ENTRY_IDENTITY = new CryptoOperationDispatcher(0);
    public static final CryptoOperationDispatcher SCOPE_ENTRY_IDENTITY = new CryptoOperationDispatcher(1);
    public static final CryptoOperationDispatcher CLASSIFIER_IDENTITY = new CryptoOperationDispatcher(2);
    public static final CryptoOperationDispatcher IS_NOT_OPAQUE_DECLARATION = new CryptoOperationDispatcher(3);
    public static final CryptoOperationDispatcher TYPE_PARAMETERS_SOURCE = new CryptoOperationDispatcher(4);
    public static final CryptoOperationDispatcher IS_TYPE_PARAMETER_OF_SCOPED_CLASSIFIER = new CryptoOperationDispatcher(5);
    public static final CryptoOperationDispatcher IS_SCOPED_CLASSIFIER_OR_TYPE_PARAMETER = new CryptoOperationDispatcher(6);
    public static final CryptoOperationDispatcher CLEAR_LOGS_RESULT_HANDLER = new CryptoOperationDispatcher(7);
    /**
     * Selects the branch in invoke; any value without its own case runs the default branch, which
     * builds the version map.
     */
    public final int opcode;

    public CryptoOperationDispatcher(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            // Class token passed to the Reflection lookups that come before each byte-array read
            // from an Either in opcodes 18 and 25.
            Class byteArrayClass = byte[].class;
            // Remains null unless the decrypt options supply an output format, so DataFormatter
            // receives null when options are absent.
            DataFormat format = null;
            // Holds the return value built by opcodes 21 and 25.
            Object result = null;
            switch (this.opcode) {
                case 0:
                    {
                        // Opcodes 0 to 2 cast, null-check through getClass, which throws
                        // NullPointerException on null, and return the input unchanged.
                        MemberEntry entry = (MemberEntry) input;
                        entry.getClass();
                        return entry;
                    }
                case 1:
                    {
                        ScopeEntry entry = (ScopeEntry) input;
                        entry.getClass();
                        return entry;
                    }
                case 2:
                    {
                        ClassifierWithTypeParameters classifier = (ClassifierWithTypeParameters) input;
                        classifier.getClass();
                        return classifier;
                    }
                case 3:
                    {
                        Declaration declaration = (Declaration) input;
                        declaration.getClass();
                        // True for every declaration except OpaqueDeclaration instances.
                        return !(declaration instanceof OpaqueDeclaration);
                    }
                case 4:
                    {
                        Declaration declaration = (Declaration) input;
                        declaration.getClass();
                        // The declaration must be a ClassifierWithTypeParameters; any other kind
                        // fails this cast with ClassCastException.
                        List typeParameters = ((ClassifierWithTypeParameters) declaration).getTypeParameters();
                        typeParameters.getClass();
                        return new ListWrapper(1, typeParameters);
                    }
                case 5:
                    {
                        TypeReference type = (UnwrappedTypeReference) input;
                        type.getClass();
                        ClassifierRef classifier = type.typeConstructor().descriptor();
                        // True only when the type's classifier is a type parameter whose container
                        // is a ScopedClassifier.
                        return classifier instanceof TypeParameterRef && ((TypeParameterRef) classifier).container() instanceof ScopedClassifier;
                    }
                case 6:
                    {
                        TypeReference type = (UnwrappedTypeReference) input;
                        type.getClass();
                        ClassifierRef classifier = type.typeConstructor().descriptor();
                        // Broader than opcode 5: a ScopedClassifier itself matches, and so does
                        // any type parameter, whatever its container.
                        return classifier instanceof ScopedClassifier || classifier instanceof TypeParameterRef;
                    }
                case 7:
                    {
                        Exception error = (Exception) input;
                        // A null error means clearing succeeded and Unit is returned; otherwise
                        // the error becomes the cause of the thrown CodedException.
                        if (error != null) {
                            throw new CodedException("ERR_UPDATES_READ_LOGS",
                                    "There was an error when clearing the expo-updates log file", error);
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        ((DiscardedValue) input).getClass();
                        // Null-checks the value through getClass and returns null.
                        return null;
                    }
                case 9:
                    {
                        // Arguments are the sealed data, the key and the optional DecryptOptions,
                        // in that order.
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object sealedArg = args[0];
                        Object keyArg = args[1];
                        DecryptOptions options = (DecryptOptions) args[2];
                        EncryptionKey key = (EncryptionKey) keyArg;
                        SealedData data = (SealedData) sealedArg;
                        SecretKey secretKey = key.secretKey;
                        try {
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // The config holds the tag length in bytes, while GCMParameterSpec
                            // wants bits: a 16-byte tag gives 128.
                            int tagBits = data.config.getTagLength() * 8;
                            // The IV is read from the first getIvLength() bytes of combined. An array
                            // shorter than that throws IndexOutOfBoundsException.
                            ByteBuffer ivBuffer = ByteBuffer.wrap(data.combined, 0, data.config.getIvLength());
                            ivBuffer.getClass();
                            byte[] iv = new byte[ivBuffer.remaining()];
                            ivBuffer.get(iv);
                            // init must come before updateAAD, and the additional data has to
                            // match what was authenticated at encryption, or doFinal fails tag
                            // verification.
                            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(tagBits, iv));
                            if (options != null) {
                                Either additionalData = options.getAdditionalData();
                                if (additionalData != null) {
                                    cipher.updateAAD(BinaryInputs.toByteArray(additionalData));
                                }
                            }
                            // GCM decryption in the JCE reads the authentication tag from the end
                            // of its input, so the ciphertext is passed with the tag still
                            // attached.
                            ByteBuffer ciphertext = data.ciphertextWithTag();
                            // The output buffer is sized by getOutputSize from the remaining
                            // input, and its whole backing array is what gets formatted below.
                            ByteBuffer plaintext = ByteBuffer.allocate(cipher.getOutputSize(ciphertext.remaining()));
                            cipher.doFinal(ciphertext, plaintext);
                            plaintext.getClass();
                            byte[] plainBytes = plaintext.array();
                            plainBytes.getClass();
                            if (options != null) {
                                format = options.getOutput();
                            }
                            return DataFormatter.format(plainBytes, format);
                        } catch (Throwable e) {
                            String message = "AES decryption failed: " + e.getMessage();
                            throw new CryptoOperationException(message, e);
                        }
                    }
                case 10:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object sealedArg = args[0];
                        // Arguments are the sealed data and optional CiphertextOptions.
                        CiphertextOptions options = (CiphertextOptions) args[1];
                        SealedData data = (SealedData) sealedArg;
                        if (options == null) {
                            // Missing options are replaced by a default CiphertextOptions, so the
                            // component reads below never see null options.
                            options = new CiphertextOptions(false, null, 3, null);
                        }
                        boolean withTag = options.component1();
                        DataFormat outputFormat = options.component2();
                        ByteBuffer buffer;
                        // withTag chooses between the ciphertext with its trailing tag and the
                        // ciphertext alone.
                        if (withTag) {
                            buffer = data.ciphertextWithTag();
                        } else {
                            byte[] combined = data.combined;
                            SealedDataConfig config = data.config;
                            // Without the tag, the slice starts after the IV and stops before the
                            // tag. For example, 60 bytes with a 12-byte IV and a 16-byte tag give
                            // bytes 12 to 43, which is 32 bytes. If IV plus tag is longer than combined,
                            // this throws IndexOutOfBoundsException.
                            buffer = ByteBuffer.wrap(combined, config.getIvLength(),
                                    data.combined.length - config.getIvLength() - config.getTagLength());
                            buffer.getClass();
                        }
                        // The slice is copied into its own array so only its bytes, not the whole
                        // combined array, reach DataFormatter.
                        byte[] bytes = new byte[buffer.remaining()];
                        buffer.get(bytes);
                        return DataFormatter.format(bytes, outputFormat);
                    }
                case 11:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object sealedArg = args[0];
                        DataFormat outputFormat = (DataFormat) args[1];
                        SealedData data = (SealedData) sealedArg;
                        // The IV is the first getIvLength() bytes of combined, for example bytes 0
                        // to 11 for a 12-byte IV.
                        ByteBuffer buffer = ByteBuffer.wrap(data.combined, 0, data.config.getIvLength());
                        buffer.getClass();
                        byte[] iv = new byte[buffer.remaining()];
                        buffer.get(iv);
                        return DataFormatter.format(iv, outputFormat);
                    }
                case 12:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object sealedArg = args[0];
                        DataFormat outputFormat = (DataFormat) args[1];
                        SealedData data = (SealedData) sealedArg;
                        byte[] combined = data.combined;
                        int length = combined.length;
                        SealedDataConfig config = data.config;
                        // The tag is the last getTagLength() bytes: for 60 bytes and a 16-byte tag
                        // the slice starts at 44 and ends at 59.
                        ByteBuffer buffer = ByteBuffer.wrap(combined, length - config.getTagLength(), config.getTagLength());
                        buffer.getClass();
                        byte[] tag = new byte[buffer.remaining()];
                        buffer.get(tag);
                        return DataFormatter.format(tag, outputFormat);
                    }
                case 13:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object sealedArg = args[0];
                        DataFormat outputFormat = (DataFormat) args[1];
                        ByteBuffer buffer = ByteBuffer.wrap(((SealedData) sealedArg).combined);
                        buffer.getClass();
                        // array() returns the wrapped array itself, so combined is formatted without
                        // being copied.
                        byte[] combined = buffer.array();
                        combined.getClass();
                        return DataFormatter.format(combined, outputFormat);
                    }
                case 14:
                    {
                        ((Object[]) input).getClass();
                        // This constructor opcode always throws; opcodes 18 and 19 build
                        // SealedData instead.
                        throw new InvalidUsageException("SealedData constructor cannot be used directly", null);
                    }
                case 15:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        // Length of the whole combined array, which includes the bytes the IV and tag
                        // accessors slice from.
                        return ((SealedData) args[0]).combined.length;
                    }
                case 16:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        // Reports the configured IV length, not a value measured from combined.
                        return ((SealedData) args[0]).config.getIvLength();
                    }
                case 17:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        return ((SealedData) args[0]).config.getTagLength();
                    }
                case 18:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        // Arguments are the IV, the ciphertext and an optional tag; BinaryInputs
                        // turns the first two into byte arrays.
                        Object ivArg = args[0];
                        Object ciphertextArg = args[1];
                        Either tagInput = (Either) args[2];
                        Either ciphertextInput = (Either) ciphertextArg;
                        byte[] iv = BinaryInputs.toByteArray((Either) ivArg);
                        byte[] ciphertext = BinaryInputs.toByteArray(ciphertextInput);
                        // An integer tag only sets the tag length; the ciphertext bytes are stored
                        // unchanged.
                        if (tagInput != null) {
                            Reflection.getOrCreateKotlinClass(int.class);
                            if (tagInput.isType(1)) {
                                Reflection.getOrCreateKotlinClass(int.class);
                                int tagLength = ((Number) tagInput.get(1)).intValue();
                                return new SealedData(tagLength, iv, ciphertext);
                            }
                        }
                        if (tagInput != null) {
                            Reflection.getOrCreateKotlinClass(byteArrayClass);
                            // A byte-array tag is appended after the ciphertext, so the stored
                            // bytes keep the tag at the end and its length comes from the array.
                            if (tagInput.isType(0)) {
                                Reflection.getOrCreateKotlinClass(byteArrayClass);
                                byte[] tag = (byte[]) tagInput.get(0);
                                int ciphertextLength = ciphertext.length;
                                int tagLength = tag.length;
                                // copyOf extends the array with zeros to the joined length, then
                                // arraycopy fills that tail with the tag; 32 ciphertext bytes and
                                // a 16-byte tag give 48 bytes with tag length 16.
                                byte[] withTag = Arrays.copyOf(ciphertext, ciphertextLength + tagLength);
                                System.arraycopy(tag, 0, withTag, ciphertextLength, tagLength);
                                return new SealedData(tagLength, iv, withTag);
                            }
                        }
                        // With a null tag argument the tag length defaults to 16 bytes and the
                        // ciphertext is used as given.
                        return new SealedData(16, iv, ciphertext);
                    }
                case 19:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object combinedArg = args[0];
                        SealedDataConfig config = (SealedDataConfig) args[1];
                        Either combinedInput = (Either) combinedArg;
                        // A null config is replaced by a default SealedDataConfig; the converted
                        // bytes are passed on with no length check in this branch.
                        SealedDataConfig effectiveConfig = config == null ? new SealedDataConfig(0, 0, 3, null) : config;
                        byte[] combined = BinaryInputs.toByteArray(combinedInput);
                        return new SealedData(effectiveConfig, combined);
                    }
                case 20:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        // Returns the key bytes as the JCE SecretKey encodes them.
                        byte[] encoded = ((EncryptionKey) args[0]).secretKey.getEncoded();
                        encoded.getClass();
                        return encoded;
                    }
                case 21:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object keyArg = args[0];
                        KeyEncoding encoding = (KeyEncoding) args[1];
                        byte[] encoded = ((EncryptionKey) keyArg).secretKey.getEncoded();
                        encoded.getClass();
                        encoding.getClass();
                        switch (encoding) {
                            case HEX:
                                // Hex output joins the text ByteTransforms(1) gives for each byte
                                // with empty separator, prefix and postfix; a limit of -1 turns
                                // truncation off.
                                result = ArraysKt.joinToString(encoded, "", "", "", -1, "...", new ByteTransforms(1));
                                break;
                            case BASE64:
                                {
                                    // NO_WRAP: the string has no line breaks.
                                    result = Base64.encodeToString(encoded, Base64.NO_WRAP);
                                    result.getClass();
                                    break;
                                }
                            default:
                                Unreachable.noBranchMatched();
                                break;
                        }
                        return result;
                    }
                case 22:
                    {
                        ((Object[]) input).getClass();
                        throw new InvalidUsageException("EncryptionKey constructor cannot be used directly", null);
                    }
                case 23:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        // Returns the size stored on the key.
                        return ((EncryptionKey) args[0]).size;
                    }
                case 24:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        KeySize size = (KeySize) args[0];
                        // A missing size defaults to AES256 before a new EncryptionKey is built
                        // for it.
                        KeySize effectiveSize = size == null ? KeySize.AES256 : size;
                        return new EncryptionKey(effectiveSize);
                    }
                case 25:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object keyArg = args[0];
                        KeyEncoding encoding = (KeyEncoding) args[1];
                        Either keyInput = (Either) keyArg;
                        // A byte-array input becomes the key directly; a string input needs an
                        // encoding and is rejected before any decoding when the encoding is null.
                        Reflection.getOrCreateKotlinClass(byteArrayClass);
                        keyInput.getClass();
                        byte[] keyBytes;
                        if (keyInput.isType(0)) {
                            Reflection.getOrCreateKotlinClass(byteArrayClass);
                            keyBytes = (byte[]) keyInput.get(0);
                        } else {
                            Reflection.getOrCreateKotlinClass(String.class);
                            String text = (String) keyInput.get(1);
                            int encodingCase;
                            // The enum goes through the EnumMappings table: 1 selects Base64
                            // decoding, 2 selects hex parsing, and a null encoding gives -1.
                            if (encoding == null) {
                                encodingCase = -1;
                            } else {
                                encodingCase = EnumMappings.$SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding[encoding.ordinal()];
                            }
                            if (encodingCase == -1) {
                                throw new CryptoOperationException("'encoding' argument must be provided for string input");
                            }
                            if (encodingCase != 1) {
                                if (encodingCase != 2) {
                                    Unreachable.noBranchMatched();
                                    return result;
                                }
                                // Lowercasing first means removePrefix strips both 0x and 0X, so
                                // "0XAB12" becomes "ab12".
                                String lowered = text.toLowerCase(Locale.ROOT);
                                lowered.getClass();
                                String hex = StringsKt.removePrefix(lowered, "0x");
                                HexFormatSettings hexFormat = HexFormatSettings.DEFAULT;
                                hexFormat.getClass();
                                int length = hex.length();
                                Bounds.checkRange(0, length, hex.length());
                                // An empty string after the prefix, such as "0x", yields an empty
                                // key array.
                                if (length == 0) {
                                    keyBytes = new byte[0];
                                } else {
                                    HexBytesSettings bytesSettings = hexFormat.bytes;
                                    parsed: {
                                        // When compact is set, bytes are read two characters at a
                                        // time with no separators; an odd length sets keyBytes to
                                        // null and falls through to the general parser below,
                                        // which reports the error.
                                        if (bytesSettings.compact) {
                                            if (bytesSettings.fastPath) {
                                                if ((length & 1) == 0) {
                                                    // For "ab12" the length is 4, so byteCount is 2 and
                                                    // the pairs at indexes 0 and 2 are parsed.
                                                    int byteCount = length >> 1;
                                                    keyBytes = new byte[byteCount];
                                                    int index = 0;
                                                    for (int out = 0; out < byteCount; out++) {
                                                        keyBytes[out] = HexParsing.parseByteAt(index, hex);
                                                        index += 2;
                                                    }
                                                } else {
                                                    keyBytes = null;
                                                }
                                            } else {
                                                // Same pairwise parse when fastPath is off, with the
                                                // even-length check done in long arithmetic and the
                                                // last byte read after the loop.
                                                long total = length;
                                                int byteCount = (int) (total / 2L);
                                                if (byteCount * 2L == total) {
                                                    keyBytes = new byte[byteCount];
                                                    int last = byteCount - 1;
                                                    int index = 0;
                                                    for (int out = 0; out < last; out++) {
                                                        keyBytes[out] = HexParsing.parseByteAt(index, hex);
                                                        index += 2;
                                                    }
                                                    keyBytes[last] = HexParsing.parseByteAt(index, hex);
                                                } else {
                                                    keyBytes = null;
                                                }
                                            }
                                            // A successful compact parse leaves the labeled block;
                                            // otherwise the general parser runs on the same text.
                                            if (keyBytes != null) {
                                                break parsed;
                                            }
                                        }
                                        // General parser, which also accepts line and group
                                        // separators; length is positive here because empty input
                                        // returned earlier.
                                        boolean ignoreCase = bytesSettings.ignoreCase;
                                        if (length <= 0) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        long total = length;
                                        long lineChunks = HexParsing.chunkCount(total, 4294967294L, 1);
                                        long afterLines = total - 4294967295L * lineChunks;
                                        long groupChunks = HexParsing.chunkCount(afterLines, 4294967294L, 2);
                                        long afterGroups = afterLines - 4294967296L * groupChunks;
                                        long pairChunks = HexParsing.chunkCount(afterGroups, 2L, 0);
                                        // byteCount is an upper bound worked out from the length
                                        // alone; the array is trimmed at the end if fewer bytes
                                        // were parsed.
                                        int byteCount = (int) (groupChunks * 2147483647L + lineChunks * 2147483647L + pairChunks
                                                + (afterGroups - 2L * pairChunks > 0L ? 1 : 0));
                                        keyBytes = new byte[byteCount];
                                        int index = 0;
                                        int out = 0;
                                        int bytesInLine = 0;
                                        int bytesInGroup = 0;
                                        // Each pass first consumes any separator that is due, then
                                        // reads exactly one two-digit byte.
                                        while (index < length) {
                                            // After Integer.MAX_VALUE bytes on a line, a line
                                            // feed, carriage return or CRLF must follow, and both
                                            // counters reset.
                                            if (bytesInLine == Integer.MAX_VALUE) {
                                                if (hex.charAt(index) == '\r') {
                                                    int next = index + 1;
                                                    if (next < length && hex.charAt(next) == '\n') {
                                                        index += 2;
                                                    } else {
                                                        index = next;
                                                    }
                                                } else {
                                                    if (hex.charAt(index) != '\n') {
                                                        String message = "Expected a new line at index " + index
                                                                + ", but was " + hex.charAt(index);
                                                        throw new NumberFormatException(message);
                                                    }
                                                    index++;
                                                }
                                                bytesInLine = 0;
                                                bytesInGroup = 0;
                                            } else if (bytesInGroup == Integer.MAX_VALUE) {
                                                for (int offset = 0; offset < 2; offset++) {
                                                    if (!CharsKt.equals("  ".charAt(offset), hex.charAt(index + offset), ignoreCase)) {
                                                        int end = 2 + index;
                                                        String message = "Expected group separator \"  \" at index " + index
                                                                + ", but was "
                                                                + hex.substring(index, end <= length ? end : length);
                                                        throw new NumberFormatException(message);
                                                    }
                                                }
                                                index += 2;
                                                bytesInGroup = 0;
                                            }
                                            bytesInLine++;
                                            bytesInGroup++;
                                            // Each byte needs two characters left: for "abc" the
                                            // second pass starts at index 2 with length 3, so 1 <
                                            // 2 and it throws for "c".
                                            if (length - 2 < index) {
                                                String message = "Expected exactly 2 hexadecimal digits at index " + index
                                                        + ", but was \"" + hex.substring(index, length) + "\" of length "
                                                        + (length - index);
                                                throw new NumberFormatException(message);
                                            }
                                            keyBytes[out] = HexParsing.parseByteAt(index, hex);
                                            index += 2;
                                            out++;
                                        }
                                        // Trims the array to the bytes actually written.
                                        if (out != byteCount) {
                                            keyBytes = Arrays.copyOf(keyBytes, out);
                                        }
                                    }
                                }
                            } else {
                                // The decoded bytes become the key.
                                keyBytes = Base64.decode(text, Base64.NO_WRAP);
                            }
                        }
                        // requireNonNull makes a null keyBytes fail with NullPointerException
                        // before the key is built from the bytes.
                        result = new EncryptionKey(Objects.requireNonNull(keyBytes));
                        return result;
                    }
                case 26:
                    {
                        ((Object[]) input).getClass();
                        // Returns the http.agent system property, which is null when it is unset.
                        return System.getProperty("http.agent");
                    }
                case 27:
                    {
                        Object[] args = (Object[]) input;
                        args.getClass();
                        Object nameArg = args[0];
                        String namespace = (String) args[1];
                        String name = (String) nameArg;
                        UUID namespaceUuid;
                        try {
                            // An unparsable namespace is reported as InvalidArgumentException
                            // naming the value, instead of the IllegalArgumentException from
                            // UUID.fromString.
                            namespaceUuid = UUID.fromString(namespace);
                        } catch (IllegalArgumentException e) {
                            namespace.getClass();
                            String message = "Namespace: `" + namespace
                                    + "` is not a valid namespace. Namespace should be a valid UUID string";
                            throw new InvalidArgumentException(message, null);
                        }
                        namespaceUuid.getClass();
                        name.getClass();
                        // Name-based UUID (version 5, SHA-1)
                        MessageDigest digest = MessageDigest.getInstance("SHA-1");
                        // The namespace is written as 16 big-endian bytes, most significant half
                        // first, which is ByteBuffer's default order.
                        ByteBuffer namespaceBuffer = ByteBuffer.wrap(new byte[16]);
                        namespaceBuffer.putLong(namespaceUuid.getMostSignificantBits());
                        namespaceBuffer.putLong(namespaceUuid.getLeastSignificantBits());
                        byte[] namespaceBytes = namespaceBuffer.array();
                        namespaceBytes.getClass();
                        digest.update(namespaceBytes);
                        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
                        nameBytes.getClass();
                        digest.update(nameBytes);
                        // SHA-1 yields 20 bytes; only the first 16 are read back into the UUID
                        // below.
                        byte[] hash = digest.digest();
                        // Keeps the low nibble of byte 6 and sets the high nibble to 5, marking
                        // version 5.
                        hash[6] = (byte) (hash[6] & 0xf | 0x50);
                        // Keeps the low six bits of byte 8 and sets the top two bits to 10, the
                        // standard UUID variant.
                        hash[8] = (byte) (hash[8] & 0x3f | 0x80);
                        ByteBuffer hashBuffer = ByteBuffer.wrap(hash);
                        long mostSignificant = hashBuffer.getLong();
                        long leastSignificant = hashBuffer.getLong();
                        return new UUID(mostSignificant, leastSignificant).toString();
                    }
                case 28:
                    {
                        ((Object[]) input).getClass();
                        // A random version 4 UUID in its standard string form.
                        return UUID.randomUUID().toString();
                    }
                default:
                    {
                        ((Object[]) input).getClass();
                        // Splits the fixed version string at "-" and keeps the first part, then
                        // splits that at "."; "58.0.26" gives 58, 0 and 26, and Integer.parseInt
                        // throws on any non-numeric part.
                        List<String> parts = StringsKt.split(CollectionsKt.first(StringsKt.split("58.0.26", new String[]{"-"}, false, 0)),
                                new String[]{"."}, false, 0);
                        int capacity = CollectionsKt.collectionSizeOrDefault(parts, 10);
                        ArrayList numbers = new ArrayList<>(capacity);
                        for (String part : parts) {
                            numbers.add(Integer.valueOf(Integer.parseInt(part)));
                        }
                        Pair[] pairs = new Pair[4];
                        // Needs at least three parts, or get throws IndexOutOfBoundsException.
                        int major = ((Number) numbers.get(0)).intValue();
                        int minor = ((Number) numbers.get(1)).intValue();
                        int patch = ((Number) numbers.get(2)).intValue();
                        pairs[0] = new Pair<>("version", "58.0.26");
                        pairs[1] = new Pair<>("major", major);
                        pairs[2] = new Pair<>("minor", minor);
                        pairs[3] = new Pair<>("patch", patch);
                        // The map holds the full version string plus the major, minor and patch
                        // numbers.
                        return MapsKt.mapOf(pairs);
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not; writing throw satisfies
            // the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // The second argument is ignored.
    public CryptoOperationDispatcher(int opcode, Object ignored) {
        this.opcode = opcode;
    }

    /**
     * The unchecked cast to T lets a checked exception leave invoke without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
