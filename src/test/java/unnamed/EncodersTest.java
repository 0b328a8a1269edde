/*
 * Exercises the hand-written protobuf-style message classes and several small byte utilities
 * through JUnit 4. The message tests feed wire-format bytes into an InputReader and read back the
 * parsed fields. They then serialize with writeTo or toByteArray and compare the result with the
 * same input, so every round trip must be byte-exact, unknown fields and extensions included. The
 * remaining tests cover an ASN.1 NULL encoder, two byte iterators, a sink that discards bytes and
 * a value class with equals, hashCode and toString.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.Test;

public class EncodersTest {
    /**
     * Narrows each int to its low eight bits, so values 0x80 to 0xFF become negative bytes and the
     * tests can write wire bytes in hex.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * Serializes into an in-memory stream through OutputWriter.wrap and returns the bytes written,
     * which the round-trip tests compare with their input.
     */
    static byte[] write(LiteMessageBase message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(OutputWriter.wrap(out, 1));
        return out.toByteArray();
    }

    // field 1 = 150, item {1: 7}, unknown field 3 = "A"
    static final byte[] SERVICE = bytes(0x08, 0x96, 0x01, 0x12, 0x02, 0x08, 0x07, 0x1A, 0x01, 0x41);

    @Test
    public void serviceMessageParsesAndWritesBack() {
        ServiceMessage message = new ServiceMessage(new InputReader(SERVICE), new ExtensionTable());
        // The two bytes after tag 0x08 form a varint: 0x96 gives low bits 0x16 (22) with the
        // continuation bit set, and 0x01 adds 1 << 7, so 22 + 128 = 150.
        assertEquals(150, message.value_);
        assertEquals(7, ((ServiceItem) message.items_.get(0)).value_);
        // Field 3 has no matching member, so its tag, length and payload are kept verbatim and
        // written back after the known fields.
        assertArrayEquals(bytes(0x1A, 0x01, 0x41), message.unknownFields.bytes);
        // The size counts every byte: 3 for field 1, 4 for the nested item (tag, length and two
        // payload bytes) and 3 for the kept unknown field, 10 in all.
        assertEquals(10, message.getSerializedSize());
        assertArrayEquals(SERVICE, write(message));
        assertTrue(message.isInitialized());
    }

    @Test
    public void serviceMessageNeedsFieldOneAndInitializedItems() {
        // An empty item (0x12 0x00) without field 1 fails; adding field 1 still fails because the
        // nested item lacks its own field 1; the default instance has neither.
        assertFalse(new ServiceMessage(new InputReader(bytes(0x12, 0x00)), null).isInitialized());
        assertFalse(new ServiceMessage(new InputReader(bytes(0x08, 0x01, 0x12, 0x00)), null).isInitialized());
        assertFalse(ServiceMessage.defaultInstance.isInitialized());
    }

    @Test
    public void serviceMessageBuildersCarryFields() {
        ServiceMessage message = new ServiceMessage(new InputReader(SERVICE), null);
        // toBuilder carries every parsed field, unknown bytes included, so the built copy writes
        // the same ten bytes, while newBuilderForType starts with an empty item list.
        assertArrayEquals(SERVICE, write(((ServiceMessageBuilder) message.toBuilder()).build()));
        assertTrue(((ServiceMessageBuilder) message.newBuilderForType()).items.isEmpty());
    }

    @Test
    public void truncatedInputFailsWithPartialMessage() {
        try {
            // The item declares length 5 but only one byte follows, so parsing stops; the
            // exception still carries the message built so far, with field 1 already set to 0x2A
            // (42).
            new ServiceMessage(new InputReader(bytes(0x08, 0x2A, 0x12, 0x05, 0x08)), null);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ParseFailure);
            assertEquals(42, ((ServiceMessage) ((ParseFailure) e).unfinishedMessage).value_);
        }
    }

    // id 1, name 2, reified, variance IN, upper bound {1: 5}, packed ids 1 and 300
    static final byte[] OPTIONS = bytes(0x08, 0x01, 0x10, 0x02, 0x18, 0x01, 0x20, 0x00, 0x2A, 0x02, 0x08, 0x05,
            0x32, 0x03, 0x01, 0xAC, 0x02);

    @Test
    public void messageOptionsParsesAndWritesBack() throws Exception {
        MessageOptions options = new MessageOptions(new InputReader(OPTIONS), null);
        assertEquals(1, options.id_);
        assertEquals(2, options.name_);
        assertTrue(options.reified_);
        // Variance value 0 maps to Mode.IN.
        assertEquals(Mode.IN, options.variance_);
        assertEquals(5, ((ItemMessage) options.upperBound_.get(0)).value_);
        // Field 6 arrives packed: tag 0x32, length 3, then the varints 0x01 (1) and 0xAC 0x02 (44
        // + 2 * 128 = 300).
        assertEquals(Arrays.asList(1, 300), options.upperBoundId_);
        assertEquals(OPTIONS.length, options.serializedSize());
        assertArrayEquals(OPTIONS, options.toByteArray());
        assertTrue(options.checkInitialized());
        // Copying into a builder and building again must reproduce the exact input, packed list
        // included.
        assertArrayEquals(OPTIONS, ((MessageOptionsBuilder) options.copyToBuilder()).build().toByteArray());
    }

    @Test
    public void messageOptionsUnpackedIdsAndDefaults() throws Exception {
        // Tag 0x30 is field 6 with the varint wire type, so the ids may also arrive one per tag;
        // they are collected in order.
        MessageOptions options = new MessageOptions(new InputReader(bytes(0x08, 0x01, 0x30, 0x07, 0x30, 0x08)), null);
        assertEquals(Arrays.asList(7, 8), options.upperBoundId_);
        // With field 4 absent the variance falls back to INV, and with only fields 1 and 6 present
        // checkInitialized reports false.
        assertEquals(Mode.INV, options.variance_);
        assertFalse(options.checkInitialized());
        assertSame(MessageOptions.DEFAULT_INSTANCE, options.defaultInstance());
    }

    @Test
    public void unknownVarianceIsKeptAsUnknownField() throws Exception {
        // Field 4 holds 5, which maps to no Mode, so the enum keeps its default and the raw pair
        // goes to unknownFields, to be written back unchanged.
        MessageOptions options = new MessageOptions(new InputReader(bytes(0x20, 0x05)), null);
        assertEquals(Mode.INV, options.variance_);
        assertArrayEquals(bytes(0x20, 0x05), options.unknownFields.bytes);
        assertArrayEquals(bytes(0x20, 0x05), options.toByteArray());
    }

    @Test
    public void registeredExtensionIsKeptAndWrittenBack() throws Exception {
        ExtensionTable registry = new ExtensionTable();
        registry.add(MessageOptions.DEFAULT_INSTANCE, 100);
        // 0xA0 0x06 is the varint 32 + 6 * 128 = 800; shifting right by 3 gives field 100 with
        // wire type 0, followed by the value 1.
        byte[] input = bytes(0x08, 0x01, 0x10, 0x02, 0xA0, 0x06, 0x01);
        MessageOptions options = new MessageOptions(new InputReader(input), registry);
        // With field 100 registered for this message, the whole field, tag included, is kept under
        // key 100 as raw bytes and is not counted as unknown.
        assertArrayEquals(bytes(0xA0, 0x06, 0x01), ((ByteData) options.extensions.get(100)).bytes);
        assertEquals(0, options.unknownFields.size());
        assertArrayEquals(input, options.toByteArray());
        // The same bytes parsed without a registry leave the extension map empty.
        assertEquals(0, new MessageOptions(new InputReader(input), null).extensions.size());
    }

    @Test
    public void negativeInt32TakesTenBytes() {
        // A negative int32 is sign-extended to 64 bits before varint encoding, so -1 takes nine
        // 0xFF bytes and a final 0x01; with the tag that gives the 11-byte size.
        ServiceMessage message = new ServiceMessage(new InputReader(bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01)), null);
        assertEquals(-1, message.value_);
        assertEquals(11, message.getSerializedSize());
    }

    @Test
    public void asnNullIsTagFiveEmpty() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes tag 0x05 and a zero length; encodedLength(true) counts both bytes, while
        // encodedLength(false) reports one.
        AsnNull.INSTANCE.encode(new ValueWriter(out), true);
        assertArrayEquals(bytes(0x05, 0x00), out.toByteArray());
        assertEquals(2, AsnNull.INSTANCE.encodedLength(true));
        assertEquals(1, AsnNull.INSTANCE.encodedLength(false));
        // A freshly built instance equals the shared one, so equality does not depend on identity.
        assertEquals(AsnNull.INSTANCE, new AsnNull());
        assertEquals("NULL", AsnNull.INSTANCE.toString());
    }

    @Test
    public void byteIteratorWalksBothSources() {
        Iterator sequence = new ByteData(bytes(1, 2)).iterator();
        assertEquals((byte) 1, sequence.next());
        assertEquals((byte) 2, sequence.next());
        assertFalse(sequence.hasNext());
        // The two iterators fail differently past the end: ByteData's throws
        // IllegalStateException, while ByteIterator over an array view throws
        // NoSuchElementException and refuses remove.
        assertThrows(IllegalStateException.class, sequence::next);
        ByteIterator array = new ByteIterator(new ByteArrayView(bytes(9)));
        assertEquals(9, array.readNextByte());
        assertThrows(NoSuchElementException.class, array::next);
        assertThrows(UnsupportedOperationException.class, array::remove);
    }

    @Test
    public void noopSinkSkipsBytes() {
        DataBuffer buffer = new DataBuffer();
        buffer.write(bytes(1, 2, 3, 4, 5));
        NoopSink sink = new NoopSink();
        // Writing three bytes to the sink removes them from the front of the buffer without
        // storing them, which leaves 4 and 5.
        sink.write(buffer, 3);
        assertArrayEquals(bytes(4, 5), buffer.data);
        assertSame(WriteTimeout.NONE, sink.timeout());
    }

    @Test
    public void heartBeatResultValue() {
        ArrayList dates = new ArrayList(Arrays.asList("2024-01-01"));
        HeartBeatResult result = new HeartBeatResult("ua", dates);
        // Equality and hash code compare the user agent and the list contents, not the list's
        // identity.
        assertEquals(result, new HeartBeatResult("ua", new ArrayList(dates)));
        assertEquals(result.hashCode(), new HeartBeatResult("ua", new ArrayList(dates)).hashCode());
        assertNotEquals(result, new HeartBeatResult("ub", dates));
        assertEquals("HeartBeatResult{userAgent=ua, usedDates=[2024-01-01]}", result.toString());
        // A null user agent is rejected at construction.
        assertThrows(NullPointerException.class, () -> new HeartBeatResult(null, dates));
    }
}
