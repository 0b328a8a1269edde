package unnamed;

import java.io.Closeable;

public final class StreamClosing {
    // Closes after a failure, keeping a close error as suppressed by the first one.
    public static void closeAfterError(Closeable stream, Throwable error) {
        try {
            stream.close();
        } catch (Throwable closeError) {
            error.addSuppressed(closeError);
        }
    }
}
