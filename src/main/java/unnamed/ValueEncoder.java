/*
 * Declares a callback that writes a value with the help of a context object and may fail with
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
