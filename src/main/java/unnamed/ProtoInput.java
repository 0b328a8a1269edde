/*
 * Walks the array with position and stops at limit: varints feed tags and lengths, readMessage
 * narrows limit to one length-prefixed message while a parser runs, and skipField copies a whole
 * field into a ProtoOutput. Byte reads fail with ParseFailure instead of passing limit.
 */
package unnamed;

import java.io.IOException;

// Reads protobuf wire format from a byte array. Abstract so that every reader is an InputReader and
// serves both message families.
public abstract class ProtoInput {
    public final byte[] buffer;
    public int position;
    /**
     * Exclusive end of the readable window; starts at the array length and shrinks inside nested
     * messages.
     */
    public int limit;
    /**
     * Most recent tag, 0 after end of input; skipField compares it with the expected end-group
     * tag.
     */
    public int lastTag;

    protected ProtoInput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public int readTag() throws IOException {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readInt32();
        // Field number 0 is invalid, so tags 1 to 7 are rejected.
        if (lastTag >>> 3 == 0) {
            throw new ParseFailure("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public int readInt32() throws IOException {
        // Keeps the low 32 bits; a negative int32 arrives as a ten-byte varint.
        return (int) readInt64();
    }

    public long readInt64() throws IOException {
        long result = 0;
        // Seven bits per byte, least significant first, at most ten bytes (shifts 0 to 63); a
        // clear high bit ends it, so 0xAC 0x02 gives 44 + (2 << 7) = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new ParseFailure("CodedInputStream encountered a malformed varint.");
    }

    public byte readRawByte() throws IOException {
        if (position >= limit) {
            throw new ParseFailure("While parsing a protocol message, the input ended unexpectedly.");
        }
        return buffer[position++];
    }

    public byte[] readRawBytes(int count) throws IOException {
        // Written as count > limit - position so that a huge count cannot overflow position +
        // count.
        if (count < 0 || count > limit - position) {
            throw new ParseFailure("While parsing a protocol message, the input ended unexpectedly.");
        }
        position += count;
        return java.util.Arrays.copyOfRange(buffer, position - count, position);
    }

    public Object readMessage(SwitchingParser parser, ExtensionLookup extensions) throws IOException {
        // The length prefix becomes the new limit, so the parser's readTag returns 0 at the
        // message's end; the old limit is put back afterwards.
        int old = pushLimit(readInt32());
        ProtoMessage message = parser.parsePartialFrom(this, extensions);
        popLimit(old);
        return message;
    }

    public int pushLimit(int length) throws IOException {
        int old = limit;
        // The new limit never exceeds the old one, so a nested window stays inside its parent.
        if (length < 0 || length > limit - position) {
            throw new ParseFailure("While parsing a protocol message, the input ended unexpectedly.");
        }
        limit = position + length;
        return old;
    }

    public void popLimit(int old) {
        limit = old;
    }

    public int bytesUntilLimit() {
        return limit - position;
    }

    // Copies the field, tag included, to output; false at an end-group tag.
    public boolean skipField(int tag, ProtoOutput output) throws IOException {
        switch (tag & 7) {
            case 0:
                long value = readInt64();
                output.writeRawVarint32(tag);
                output.writeRawVarint64(value);
                return true;
            case 1:
                output.writeRawVarint32(tag);
                output.writeRawBytes(readRawBytes(8));
                return true;
            case 2:
                // Length-delimited: reads the length, then that many bytes, and writes tag, length
                // and bytes back out.
                byte[] bytes = readRawBytes(readInt32());
                output.writeRawVarint32(tag);
                output.writeRawVarint32(bytes.length);
                output.writeRawBytes(bytes);
                return true;
            case 3:
                output.writeRawVarint32(tag);
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner, output));
                // An end tag repeats the start's field number with wire type 4: start tag 43
                // (field 5, type 3) expects 44, and end of input leaves lastTag 0 and fails.
                if (lastTag != ((tag & ~7) | 4)) {
                    throw new ParseFailure("Protocol message end-group tag did not match expected tag.");
                }
                output.writeRawVarint32(lastTag);
                return true;
            case 4:
                // Nothing is written here; the enclosing group case writes the end tag after
                // checking it.
                return false;
            case 5:
                output.writeRawVarint32(tag);
                output.writeRawBytes(readRawBytes(4));
                return true;
            default:
                throw new ParseFailure("Protocol message tag had invalid wire type.");
        }
    }
}
