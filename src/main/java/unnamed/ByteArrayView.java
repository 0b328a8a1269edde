/*
 * Iterable over a byte array; each call to iterator creates a new ByteIterator over this view.
 */
package unnamed;

import java.util.Iterator;

public final class ByteArrayView implements Iterable {
    public final byte[] bytes;

    public ByteArrayView(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Iterator iterator() {
        return new ByteIterator(this);
    }
}
