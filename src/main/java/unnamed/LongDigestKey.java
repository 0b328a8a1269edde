/*
 * Feeds a Long into a MessageDigest after a byte prefix, encoding it through one reusable 8-byte
 * buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongDigestKey implements DigestKeyUpdater, BufferRewinder {
    public final ByteBuffer buffer;

    public LongDigestKey() {
        this.buffer = ByteBuffer.allocate(8);
    }

    public LongDigestKey(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void update(byte[] bytes, Object o, MessageDigest messageDigest) {
        Long l = (Long) o;
        messageDigest.update(bytes);
        // Locking the shared buffer and resetting its position to 0 lets each call overwrite the
        // same 8 bytes; without the reset a second putLong would overflow.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putLong(l).array());
        }
    }

    @Override
    public Object rewindAndGet() {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }
}
