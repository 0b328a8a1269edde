/*
 * Encodes varints, tags, int32 and enum fields and nested messages byte by byte into stream,
 * wrapping IOException in UncheckedIOException everywhere except flush. The static compute methods
 * give encoded sizes, and writeMessage needs a body's size before the body itself, through
 * serializedSize.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

// Writes protobuf wire format straight to a stream. Abstract so that every output is an OutputWriter.
public abstract class ProtoOutput {
    public final OutputStream stream;

    protected ProtoOutput(OutputStream stream) {
        this.stream = stream;
    }

    public static ProtoOutput newInstance(OutputStream stream, int bufferSize) {
        return new OutputWriter(stream);
    }

    public void writeRawByte(int value) {
        try {
            stream.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRawBytes(byte[] bytes) {
        try {
            stream.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRawBytes(ByteData data) {
        writeRawBytes(data.bytes);
    }

    public void writeRawVarint32(int value) {
        // Masks to unsigned 32 bits, so -1 becomes five bytes FF FF FF FF 0F rather than ten.
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public void writeRawVarint64(long value) {
        // Emits the low seven bits with the continuation bit while higher bits remain: 300 gives
        // 0xAC then 0x02.
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeTag(int fieldNumber, int wireType) {
        // Field number shifted past the three wire-type bits: field 1 with type 2 gives 0x0A.
        writeRawVarint32(fieldNumber << 3 | wireType);
    }

    // Negative values take ten bytes, sign-extended as int64.
    public void writeInt32NoTag(int value) {
        writeRawVarint64(value);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, ProtoMessage message) {
        writeTag(fieldNumber, 2);
        // The prefix must equal the bytes writeTo then produces, because a reader bounds the
        // message by it.
        writeRawVarint32(message.serializedSize());
        message.writeTo(this);
    }

    public void flush() throws IOException {
        stream.flush();
    }

    public static int computeRawVarint32Size(int value) {
        // Ceiling of significant bits over seven: 300 has 23 leading zeros, so (38 - 23) / 7 = 2;
        // a negative has none and gives 5.
        return value == 0 ? 1 : (38 - Integer.numberOfLeadingZeros(value)) / 7;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeInt32SizeNoTag(int value) {
        // Negatives take ten bytes, matching the sign extension in writeInt32NoTag.
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage message) {
        int size = message.serializedSize();
        // Tag, length prefix and body, in that order.
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }
}
