/*
 * Walks the bytes of one of two sources in order and hands each back boxed through the raw
 * Iterator interface. The constructor fixes the mode. Mode 0 reads through ByteSequence.byteAt,
 * and any other mode indexes the ByteArrayView's array directly. position counts the bytes already
 * returned, and limit is fixed at construction, so hasNext is position < limit in both modes.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator implements Iterator {
    public final int mode;
    public final Iterable source;
    public int position;
    public final int limit;

    public ByteIterator(ByteSequence source) {
        this.mode = 0;
        this.source = source;
        this.position = 0;
        // The size is read once here, so the iterator keeps that bound even if the sequence later
        // grows or shrinks.
        this.limit = source.size();
    }

    public ByteIterator(ByteArrayView source) {
        this.mode = 1;
        this.source = source;
        this.position = 0;
        this.limit = source.bytes.length;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
        if (this.position < this.limit) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.position < this.limit) {
                    this.position++;
                    // position is advanced before the read, so the read uses position - 1; with
                    // limit 3 the calls return bytes 0, 1 and 2.
                    return ((ByteSequence) this.source).byteAt(this.position - 1);
                }

                // Calling next past the end in mode 0 goes to Unreachable.raise instead of
                // reading.
                Unreachable.raise();
                return null;
            default:
                return readNextByte();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public byte readNextByte() {
        try {
            // The post-increment reads index position and then advances it. Reading past the
            // array's end turns the out-of-bounds error into the NoSuchElementException that
            // Iterator callers expect.
            return ((ByteArrayView) this.source).bytes[this.position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
