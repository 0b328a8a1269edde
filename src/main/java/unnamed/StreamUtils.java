/*
 * Closes an input stream quietly: a null stream is skipped, and an IOException from close is
 * logged as a warning instead of being thrown.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StreamUtils {
    public static final Logger LOGGER = Logger.getLogger(StreamUtils.class.getName());

    public static void closeQuietly(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        }
        catch (IOException e) {
            LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
        }
    }
}
