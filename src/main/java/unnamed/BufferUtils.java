package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferUtils {
    public static final AtomicReference<byte[]> TEMP_BUFFER = new AtomicReference<>();
}
