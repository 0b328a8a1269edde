package unnamed;

import java.nio.ByteBuffer;

// An image frame decoder (Fresco's has no source); as Glide's GIF decoder its source holds the
// encoded bytes.
public class FrameDecoder {
    public static final class Source {
        public final ByteBuffer data;

        public Source(ByteBuffer data) {
            this.data = data;
        }
    }

    public final Source source;

    /**
     * Without data the source is null, and callers must check it before reading.
     */
    public FrameDecoder() {
        this.source = null;
    }

    public FrameDecoder(ByteBuffer data) {
        this.source = new Source(data);
    }
}
