/*
 * Reads unsigned shorts, bytes and buffers, throwing EndOfStreamException at the end of input;
 * skip takes a count.
 */
package unnamed;

public interface ByteReader {
    int readUnsignedShort() throws EndOfStreamException;

    short readByte() throws EndOfStreamException;

    int readFully(int length, byte[] buffer) throws EndOfStreamException;

    long skip(long count);
}
