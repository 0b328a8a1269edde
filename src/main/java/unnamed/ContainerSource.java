package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

// EmojiCompat's metadata repository: the emoji typeface and its metadata.
public class ContainerSource {
    /**
     * Both values are fixed at construction.
     */
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public ContainerSource(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
